/*
 * Vertical header made of a short rounded bar above an optional centered title. Init builds the
 * bar, adds both children with their layout params and then reads the first title from an XML
 * attribute through the text property, which also hides the title when it is null.
 */
package com.alvolio.app.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.alvolio.app.R
import app.navigation.StyleableIds
import theme.ThemeColors
import util.MathUtils

class HandleBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * The getter builds a fresh 100 by 5 dp params object on each read, so no params object is
     * shared between views.
     */
    private val handleLayoutParams : LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(MathUtils.dpInt(100), MathUtils.dpInt(5))
            .apply {
                gravity = Gravity.CENTER
            }

    private val titleLayoutParams : LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER
                topMargin = MathUtils.dpInt(16)
            }

    /**
     * Created in a property initializer so it exists before init adds it as the second child.
     */
    val titleView = AppCompatTextView(context, null).apply {
        gravity = Gravity.CENTER
        setTextAppearance(R.style.EIN_Title)
    }

    var text: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            // GONE rather than INVISIBLE, so a missing title takes no space and only the bar and
            // padding remain.
            titleView.visibility = if (value != null) VISIBLE else GONE
        }

    fun setText(@StringRes res: Int) {
        text = resources.getString(res)
    }

    init {

        val handle = View(context).apply {
            val color = ThemeColors.resolveColor(context, R.attr.colorSurfaceVariant)
            // The eight values are the x and y radii of the four corners, each 24 dp.
            background = ShapeDrawable(RoundRectShape(floatArrayOf(
                MathUtils.dp(24F), MathUtils.dp(24F),
                MathUtils.dp(24F), MathUtils.dp(24F),
                MathUtils.dp(24F), MathUtils.dp(24F),
                MathUtils.dp(24F), MathUtils.dp(24F)
            ), null, null)).also {
                it.paint.color = color
            }
        }

        this.orientation = VERTICAL
        this.setPadding(0, MathUtils.dpInt(16), 0, MathUtils.dpInt(16))

        addView(handle, handleLayoutParams)
        addView(titleView, titleLayoutParams)

        context.obtainStyledAttributes(attrs, StyleableIds.androidAttrs, 0, 0).also {
            // A missing attribute yields null here, which hides the title.
            text = it.getText(0)
            it.recycle()
        }
    }

}
