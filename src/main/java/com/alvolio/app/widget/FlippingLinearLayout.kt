/*
 * Linear layout that switches between horizontal and vertical depending on whether its children
 * fit side by side. Each measure pass sums child widths and margins, stores the result in a shared
 * flipper, and posts that flipper so the orientation is applied after the pass.
 */
package com.alvolio.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

class FlippingLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs, 0) {

    private val flipper = OrientationFlipper()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val targetWidth = measuredWidth
        // total width of the children including their horizontal margins
        val childrenWidth = children
            .map { it.measuredWidth + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) }
            .fold(0) { acc, i -> acc + i }

        // Example: a width of 300 with children of 120 and 160, each with 8 start and 8 end
        // margin, sums to 312, so the layout goes vertical; an exactly equal sum also flips.
        flipper.vertical = childrenWidth >= targetWidth

        post(flipper)
    }

    private inner class OrientationFlipper() : Runnable {

        @Volatile
        var vertical = orientation == VERTICAL

        override fun run() {
            orientation = if (vertical) VERTICAL else HORIZONTAL
        }
    }
}
