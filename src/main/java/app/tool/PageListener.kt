/*
 * Keeps the status bar icon colour in line with the page shown at the top of a RecyclerView. Each
 * time the scroll state changes, it looks up that page through the adapter and, while the activity
 * is started, collects the page's palette and sets light or dark status bar icons. Only the latest
 * collector is kept, in pageJob.
 */
package app.tool

import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeColors
import app.ui.lists.ArticleDetailAdapter
import diff.getItemAt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.lifecycleScope

class PageListener(
    private val activity: ComponentActivity,
    private val adapter: ArticleDetailAdapter
) : RecyclerView.OnScrollListener() {
    private var pageJob: Job? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition()
        // A negative position, such as RecyclerView.NO_POSITION, means no item is visible, so no
        // collector is started.
        if (position < 0) return
        val viewHolder = adapter.getItemAt(position) ?: return
        val newJob = activity.lifecycleScope.launchWhenStarted {
            viewHolder.palette.asStateFlow().collect { state ->
                // Status bar icons follow the lightness of the page's dominant body text colour
                state?.dominantSwatch?.bodyTextColor?.let { color ->
                    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                        .isAppearanceLightStatusBars = !ThemeColors.isLight(color)
                }
            }
        }
        // The older collector is cancelled so that a previous page's palette cannot overwrite the
        // current page's status bar style.
        pageJob?.cancel()
        pageJob = newJob
    }
}
