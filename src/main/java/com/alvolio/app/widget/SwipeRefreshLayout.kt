/*
 * SwipeRefreshLayout that tells an optional listener whenever setRefreshing actually changes the
 * refresh state.
 */
package com.alvolio.app.widget

import android.content.Context
import android.util.AttributeSet

class SwipeRefreshLayout(context: Context, attrs: AttributeSet?) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    private var refreshStateListener : OnRefreshStateChangedListener? = null

    fun setOnRefreshStateChangedListener(listener: OnRefreshStateChangedListener?) {
        refreshStateListener = listener
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Read before calling super so that a call with the current value, such as a repeated
        // true, fires no callback.
        val lastRefreshing = isRefreshing
        super.setRefreshing(refreshing)
        if (lastRefreshing != refreshing) {
            refreshStateListener?.onRefreshStateChanged()
        }
    }

    interface OnRefreshStateChangedListener {
        fun onRefreshStateChanged()
    }
}
