package com.alvolio.arch.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sometimes, if you have awful updates in your recycler view, or you're receiving OOM or other strange exceptions,
 * catch them before they catch you.
 */
class GottaCatchThemAll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int, defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Any Throwable thrown during layout, including Errors, is logged and swallowed, so that
        // layout pass is simply left as it got.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Throwable) {
            Log.e("Ash Ketchum", "I wanna be the very best…", e)
        }
    }
}
