/*
 * Row of equally weighted indicator views that marks progress through pages. count adds or removes
 * children, and indicator, page and space each walk the existing children, so their values reach
 * only views that exist when they are set.
 */
package com.alvolio.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.navigation.StyleableIds
import kotlin.math.roundToInt

class PageIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var indicator : Drawable? = null
        set(value) {
            field = value
            children.forEach { it.background = value }
        }

    var page : Int = 0
        set(value) {
            field = value
            children.forEachIndexed { index, view ->
                if (index <= value) {
                    view.alpha = 1F;
                } else {
                    view.alpha = 0.2F;
                }
            }
        }

    var space = 0f
        set(value) {
            field = value
            children.forEachIndexed { index, view ->
                val margin = if (index != 0) value.roundToInt() else 0
                view.layoutParams = (view.layoutParams as LayoutParams).apply {
                    leftMargin = margin
                }
            }
        }

    var count: Int
        get() = childCount
        set(value) {
            while (childCount != value) {
                if (childCount > value) {
                    removeViewAt(0)
                } else {
                    addView(View(context).apply {
                        background = indicator
                    }, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        weight = 1F
                    })

                }
            }
        }

    init {

        orientation = LinearLayout.HORIZONTAL

        attrs?.let {
            context.obtainStyledAttributes(it, StyleableIds.layoutAttrs, 0, 0).apply {
                // indicator is set before count so new views take its background, and count before
                // page and space so those reach the created views.
                indicator = this.getDrawable(2)
                count = this.getInteger(0, 0)
                page = this.getInteger(1, 0)
                space = this.getDimension(3, 0F)
                recycle()
            }
        }
    }


}
