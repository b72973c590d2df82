/*
 * Shows a paged article list for a topic screen. Subclasses supply the binding, the feed and the
 * adapter. onViewCreated installs the adapter with a divider, pushes each paging snapshot from the
 * feed into it while the view is started, and then attaches the feed to the list. onDestroyView
 * detaches the adapter again. Nested actions open a themed custom tab and the share screen.
 */
package app.ui.topic

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import action.ActionHandler
import action.ActivityAware
import action.BaseAction
import app.binding2.TopicListBaseBinding
import screen.BaseFragment
import theme.ThemeColors
import tool.DividerDecoration
import app.tool.BrowserLauncher
import com.alvolio.app.R
import app.ui.lists.ArticleListAdapter as ArticleAdapter
import com.alvolio.app.ui.share.ShareActivity
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import diff.submitList
import kotlinx.coroutines.flow.collect

abstract class AbstractTopicFragment<Binding: ViewDataBinding>(
    layoutResId: Int,
): BaseFragment<Binding>(layoutResId) {

    abstract val articleFeed: ListPagingBinder<ArticleView>
    abstract val topicBinding: TopicListBaseBinding

    /**
     * Called on every paging snapshot, so it must return the same adapter for one view.
     */
    abstract fun createAdapter(): ArticleAdapter

    /**
     * Clears the adapter before super.onDestroyView so the list stops referencing it once the view
     * is gone.
     */
    final override fun onDestroyView() {
        topicBinding.topicContentList.adapter = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun onViewCreated(view: View, sis: Bundle?) {
        super.onViewCreated(view, sis)

        topicBinding.topicContentList
            .adapter = createAdapter()

        topicBinding.topicContentList.addItemDecoration(
            DividerDecoration(
                requireContext(),
                RecyclerView.VERTICAL,
                R.drawable.divider_1dp,
                null
            )
        )

        topicBinding.swipeRefresh
            .setDistanceToTriggerSync(48)

        // Collection pauses while the view is below STARTED and ends when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted {
                articleFeed
                    .pagingData()
                    .collect {
                        // A list that did not grow is redrawn in full after the update
                        val progressEnd = createAdapter().itemCount >= it.size
                        // itemCount was read before this call, so it reflects the old list: 20
                        // shown and 20 arriving forces a full redraw, while 20 shown and 25
                        // arriving does not.
                        createAdapter().submitList(it)

                        if (progressEnd)
                            createAdapter().notifyDataSetChanged()
                    }
            }

        articleFeed.attach(viewLifecycleOwner, topicBinding.topicContentList)
    }

    class OpenUrlAction(val url: String): BaseAction(), ActionHandler {
        override fun perform(activity: ComponentActivity) {
            val themeColorSurface = ThemeColors.resolveColor(activity, R.attr.colorSurface)
            BrowserLauncher.openCustomTab(activity, url, themeColorSurface)
        }
    }

    class ShareArticleAction(
        val article: Article
    ): BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) {
            // The article goes in the extra_article extra, and CLEAR_TOP clears any activities
            // above an existing ShareActivity in the task.
            fragment.startActivity(
                Intent(fragment.requireContext(), ShareActivity::class.java)
                    .putExtra("extra_article", article)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

}
