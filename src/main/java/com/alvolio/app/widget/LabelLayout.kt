/*
 * Chip group that shows a list of colored labels and, when an add listener is set, a trailing
 * create chip. setLabels rebuilds every child on each call: it inflates one chip per label,
 * appends the create chip, then styles the label chips by index and routes their taps to the chip
 * listener. Listeners and layout resources are read only inside setLabels, so they take effect on
 * the next call.
 */
package com.alvolio.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.alvolio.app.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.navigation.StyleableIds
import theme.ThemeColors

class LabelLayout(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs, 0) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var chipLayoutRes = R.layout.item_label_chip
        @LayoutRes set

    var addChipLayoutRes = R.layout.item_label_chip_create
        @LayoutRes set

    var chipClickListener : ChipClickListener? = null
        set

    var addClickListener : OnClickListener? = null
        set

    data class Label(val id: Any, val name: String, val color: Int)
    interface ChipClickListener {
        fun onChipClick(label: Label)
    }

    init {
        // In the layout editor, sample labels fill the group so the preview shows chips.
        if (isInEditMode) {
            setLabels(listOf(
                Label("", "Read Later", Color.BLACK),
                Label("", "BTC", Color.RED),
                Label("", "Tesla", Color.YELLOW)
            ))
        }

        context.obtainStyledAttributes(attrs, StyleableIds.colorAttrs).let {
            it.getBoolean(0, false)
            it.recycle()
        }
    }

    fun setLabels(labels: List<Label>) {
        val count = labels.size

        // remove existed
        removeAllViews()

        // create layout
        repeat(count) {
            LayoutInflater.from(context).inflate(chipLayoutRes, this, false).also {
                // Tagging each child with its layout id lets the create chip be told apart from
                // label chips below.
                it.tag = chipLayoutRes
                addView(it)
            }
        }

        // add create  layout
        addClickListener?.also { clickListener ->
            if (children.lastOrNull()?.tag != addChipLayoutRes) {
                children.filter { it.tag == addChipLayoutRes }.forEach { removeView(it) }
                LayoutInflater.from(context).inflate(addChipLayoutRes, this, false).let {
                    it.tag = addChipLayoutRes
                    it.setOnClickListener(clickListener)
                    addView(it, childCount)
                }
            }
        }

        // update VIEW
        labels.forEachIndexed { index, label ->
            getChildAt(index).also {
                (it as? com.google.android.material.chip.Chip)?.apply {
                    this.setChipBackgroundColor(ColorStateList.valueOf(label.color))
                    this.text = label.name
                    // Text color follows ThemeColors.isLight on the chip color: white when it
                    // returns true, black otherwise.
                    this.setTextColor(ColorStateList.valueOf(if (ThemeColors.isLight(label.color)) Color.WHITE else Color.BLACK))
                    this.setOnClickListener { chipClickListener?.also { listener -> listener.onChipClick(label) } }
                }
            }

        }

    }

    fun setOnChipAddClickListener(listener: OnClickListener) {
        addClickListener = listener
    }

    fun setOnChipClickListener(listener: ChipClickListener) {
        chipClickListener = listener
    }

    /**
     * A chip listener as some bindings type it.
     */
    interface OnChipClickListener : ChipClickListener

    /**
     * A tapped chip's label as Java bindings read it.
     */
    class Chip(label: Label) {
        @JvmField
        val id: Any = label.id

        @JvmField
        val name: String = label.name

        @JvmField
        val color: Int = label.color
    }

}
