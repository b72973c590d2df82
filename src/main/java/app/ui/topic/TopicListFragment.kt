/*
 * Topic list screen built like ImportedTopicFragment: Koin creates the view model from the
 * KEY_TOPIC Parcelable in the arguments, and createAdapter() hands back one lazily built adapter.
 */
package app.ui.topic

import android.os.Parcelable
import app.binding2.TopicListFragmentBinding
import lifecycle.viewLifecycleLazy
import com.alvolio.app.R
import app.ui.lists.ArticleListAdapter as ArticleAdapter
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.ArticleView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TopicListFragment: AbstractTopicFragment<TopicListFragmentBinding>(
    layoutResId = R.layout.fragment_topic_list,
){

    /**
     * Runs on first access to viewModel. Without arguments requireArguments() throws, and an
     * absent key yields a null parameter.
     */
    override val viewModel: TopicListViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Parcelable>(KEY_TOPIC))
    }

    override val articleFeed: ListPagingBinder<ArticleView>
        get() = viewModel.articleFeed

    override val topicBinding get() = binding.topicBinding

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

    companion object {

        /**
         * Same key string as ImportedTopicFragment.KEY_TOPIC, read when the view model is first
         * created.
         */
        const val KEY_TOPIC = "arg_topic"
    }
}
