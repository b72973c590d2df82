/*
 * Topic screen whose view model Koin builds without arguments, and whose article feed comes
 * straight from that view model.
 */
package app.ui.topic

import app.binding2.CombinedTopicFragmentBinding
import lifecycle.viewLifecycleLazy
import com.alvolio.app.R
import app.ui.lists.ArticleListAdapter as ArticleAdapter
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.ArticleView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CombinedTopicFragment: AbstractTopicFragment<CombinedTopicFragmentBinding>(
    layoutResId = R.layout.fragment_combined_topic,
) {

    override val viewModel: CombinedTopicViewModel by viewModel()

    override val articleFeed: ListPagingBinder<ArticleView>
        get() = viewModel.articleFeed

    /**
     * Built lazily by viewLifecycleLazy on first access with the view model, viewLifecycleOwner
     * and readsStatus set to true. createAdapter() returns this same property on each call.
     */
    private val adapter by viewLifecycleLazy {
        ArticleAdapter(
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            readsStatus = true,
        )
    }

    override fun createAdapter(): ArticleAdapter {
        return adapter
    }

    override val topicBinding get() = binding.topicBinding

    companion object
}
