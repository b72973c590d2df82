/*
 * Shows a list of articles for the arguments in the fragment's bundle, using a view model built
 * from those arguments and an adapter backed by an injected ArticleService. When the view is
 * created, the fragment records a screen view and wires the adapter and a divider into the list.
 * It then pushes each emission of the view model's article stream into the adapter and attaches
 * the article source to the list. A nested action opens a topic.
 */
package com.alvolio.app.ui.preview

import action.ActivityAware
import action.BaseAction
import adapters.ArticleAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic
import app.binding2.FragmentPreviewBinding
import decoration.DividerDecoration
import diff.submitList
import factory.articleAdapter
import kotlinx.coroutines.flow.collect
import navigation.TopicNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.preview.PreviewFragmentArgs
import app.preview.PreviewViewModel
import screen.BaseFragment
import service.ArticleService
import tracking.trackScreen

class PreviewFragment : BaseFragment<FragmentPreviewBinding>(R.layout.fragment_preview) {

    override val viewModel: PreviewViewModel by viewModel { parametersOf(PreviewFragmentArgs.fromBundle(requireArguments())) }
    /**
     * The adapter belongs to the fragment rather than the view, so it outlives each view instance
     * and is reused if the view is recreated.
     */
    private val adapter: ArticleAdapter by articleAdapter(inject<ArticleService>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreen(this, "Preview")
        binding.previewContent.adapter = adapter
        // The RecyclerView is captured locally so the observer below detaches the adapter from
        // this exact view, releasing the view from the longer-lived adapter when the view
        // lifecycle is destroyed.
        val previewContent = binding.previewContent
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                previewContent.adapter = null
            }
        })
        binding.previewContent.addItemDecoration(DividerDecoration(requireContext(), 1, R.drawable.divider_1dp, null))
        with(viewLifecycleOwner) {
            // Collection pauses while the view is below STARTED and ends when the view lifecycle
            // is destroyed.
            lifecycleScope.launchWhenStarted {
                viewModel.articles.pagingData().collect { articles ->
                    adapter.submitList(articles)
                }
            }
            // Inside with, this is the view lifecycle owner, so the attachment is scoped to the
            // view rather than the fragment.
            viewModel.articles.attach(this, binding.previewContent)
        }
    }

    /**
     * Action that, when performed with a fragment, opens navigation to the given topic.
     */
    class TopicFragmentCallback(private val topic: Topic) : BaseAction(), ActivityAware {

        override fun perform(fragment: Fragment) {
            TopicNavigation(fragment, topic)
        }
    }
}
