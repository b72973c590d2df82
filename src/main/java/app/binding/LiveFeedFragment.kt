/*
 * Shows a live feed in a RecyclerView, prepending each article that the view model's presenter
 * source emits as a LiveItem stamped with the client's current time. The list is trimmed from its
 * end so it never exceeds 1000 items. A ScrollListener writes to the view model whether the list
 * sits at the top, and each insert reuses the same top check, taken before the insert.
 * ScrollToTopCallback acts only on a LiveFeedFragment and posts a ScrollToTopRunnable limited to
 * one step.
 */
package app.binding

import action.ActivityAware
import action.BaseAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.GetLiveArticles
import com.alvolio.app.R
import app.binding2.FragmentLiveFeedBinding
import bookmark.labels.LiveDataPairBinder
import flows.FlowAdapters
import items.LiveItem
import kotlinx.coroutines.flow.map
import label.ScrollToTopRunnable
import app.ui.lists.WeakRefItemAdapter
import mapping.toCachedArticle
import screen.BaseFragment
import tool.DividerDecoration
import viewmodels.ViewModelResolver

class LiveFeedFragment : BaseFragment<FragmentLiveFeedBinding>(R.layout.fragment_live_feed) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        val rvAdapter = WeakRefItemAdapter(owner, LiveDataPairBinder(viewModel, viewModel))

        with(binding.topicBinding.topicContentList) {
            adapter = rvAdapter
            g(
                DividerDecoration(
                    requireContext(),
                    1,
                    R.drawable.divider_1dp,
                    null,
                ),
            )
            h(scrollListener)
            // Collection pauses while the view lifecycle is below STARTED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The cast throws ClassCastException if the presenter's source is not a
                // GetLiveArticles.
                FlowAdapters.asFlow(viewModel.presenter.source as GetLiveArticles)
                    .map { latestArticle ->
                        latestArticle
                            .toCachedArticle()
                            .copy(
                                // Set the fetch timestamp to the current client time
                                timeStamp = System.currentTimeMillis(),
                            )
                    }
                    .map { article -> LiveItem(article) }
                    .collect { newArticle ->
                        val list = binding.topicBinding.topicContentList
                        // This is read before the insert, so it reflects where the user was and
                        // not the layout after the new row is added.
                        val isOnTop = !list.canScrollVertically(-1)

                        rvAdapter.items.add(ZERO_POSITION, newArticle)
                        rvAdapter.notifyItemRangeInserted(ZERO_POSITION, 1)

                        // Enforce 1000 items max size limit
                        while (rvAdapter.itemCount > 1000) {
                            // Each pass drops the last row, so 1001 items lose index 1000 and end
                            // at 1000.
                            val lastIndex = rvAdapter.items.lastIndex
                            rvAdapter.items.removeAt(lastIndex)
                            rvAdapter.notifyItemRemoved(lastIndex)
                        }

                        // scroll to top position only if the list was already at the top
                        if (isOnTop) list.g0(0)
                    }
            }
        }
    }

    /**
     * scrollListener also reads this lazily, so both share one resolved instance.
     */
    override val viewModel: FeedScrollTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(this, null, FeedScrollTracker::class, null)
    }

    private val scrollListener: ScrollListener by lazy {
        ScrollListener(viewModel)
    }

    class ScrollListener(
        val vm: FeedScrollTracker,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // ZERO_POSITION - 1 is -1, which checks upward scrolling, so the state is true only
            // when the list cannot move further up.
            vm.scrolledOnTopState =
                !recyclerView.canScrollVertically(ZERO_POSITION - 1)
        }
    }

    companion object {
        const val ZERO_POSITION = 0
    }

    /**
     * Scrolls the feed list of a [LiveFeedFragment] back towards the top.
     */
    class ScrollToTopCallback : BaseAction(), ActivityAware {

        override fun perform(fragment: Fragment) {
            // Any other fragment type is ignored.
            if (fragment !is LiveFeedFragment) return
            with(fragment.binding.topicBinding.topicContentList) {
                val lm = layoutManager as? LinearLayoutManager

                // The safe cast gives null without a LinearLayoutManager, and then 15 is used; the
                // min below turns 40 into 15 and keeps 3 as 3.
                val firstVisibleItem = lm?.T0() ?: 15

                // Jump to at most position 15 before posting the scroll runnable
                g0(minOf(firstVisibleItem, 15))

                val maxSteps = 1

                post(
                    ScrollToTopRunnable(this, maxSteps),
                )
            }
        }
    }
}
