/*
 * Drawer row view that inflates a title-and-icon layout into itself through data binding and fills
 * it from XML attributes. The text property and setIcon write straight to the bound views, and
 * init reuses them for the attribute values.
 */
package com.alvolio.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.alvolio.app.R
import app.binding2.ViewDrawerItemBinding
import app.navigation.StyleableIds
import ui.widget.BaseFrameLayout

class DrawerItemView(context: Context, attrs: AttributeSet?) : BaseFrameLayout(context, attrs, 0) {

    /**
     * Must stay above the init block, because Kotlin runs initializers in declaration order and
     * init reads binding.
     */
    val binding = DataBindingUtil.inflate<ViewDrawerItemBinding>(LayoutInflater.from(context), R.layout.view_drawer_item, this, true)

    var text: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableIds.customAttrs, 0, 0).also {

                text = it.getString(0)

                setIcon(it.getResourceId(1, -1))

                binding.icon.imageTintList = it.getColorStateList(2)

                it.recycle()
            }
        }
    }
}
