package app.ui.topic

import app.binding2.CombinedTopicFragmentBinding
import app.delegate.autoCleared
import com.alvolio.app.R
import com.alvolio.app.adapter.ArticleAdapter
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.ArticleView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CombinedTopicFragment: AbstractTopicFragment<CombinedTopicFragmentBinding>(
    layoutResId = R.layout.fragment_combined_topic,
) {

    /**
     * Created without parameters, so this screen needs no fragment arguments.
     */
    override val viewModel: CombinedTopicViewModel by viewModel()

    override val articleFeed: ListPagingBinder<ArticleView>
        get() = viewModel.articleFeed

    /**
     * Built on first read; the factory reads viewLifecycleOwner, so that read must happen while
     * the view exists.
     */
    private val adapter by autoCleared {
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
