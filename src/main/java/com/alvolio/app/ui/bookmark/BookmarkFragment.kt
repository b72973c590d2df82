/*
 * Shows saved stories as one RecyclerView list, made by joining three section adapters in a
 * ConcatAdapter, each bound to this fragment's view model through its own binder. After the view
 * is created, one coroutine in the view lifecycle scope starts three child coroutines, one for
 * each section. The adapters and factories are built lazily, so the first access must come after
 * the view and context exist.
 */
package com.alvolio.app.ui.bookmark

import action.ActivityAware
import action.BaseAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import com.alvolio.app.R
import com.alvolio.app.adapter.GenericAdapter
import com.alvolio.app.adapter.factory.LabelListFactory
import com.alvolio.app.adapter.factory.NewswireListFactory
import app.binding2.FragmentBookmarkBinding
import delegates.lazyFast
import ui.binding.LabelEditDialog
import diff.submitList
import extensions.scopeOf
import extensions.setTitle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import labels.BookmarkViewModel
import bookmark.labels.LabelsCollector
import bookmark.labels.LiveDataPairBinder
import bookmark.labels.LiveDataPairBinderAlt
import bookmark.labels.LiveDataPairBinderB
import bookmark.labels.TopicsCollector
import model.Label
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.BaseFragment

class BookmarkFragment : BaseFragment<FragmentBookmarkBinding>(R.layout.fragment_bookmark) {

    override val viewModel: BookmarkViewModel by viewModel()

    /**
     * Built on first access in onViewCreated; reading viewLifecycleOwner before the view exists
     * throws an IllegalStateException.
     */
    private val allAdapter by lazyFast {
        GenericAdapter(viewLifecycleOwner, LiveDataPairBinder(provideViewModel(), provideViewModel()))
    }

    private val labelAdapter by lazyFast {
        GenericAdapter(viewLifecycleOwner, LiveDataPairBinderAlt(provideViewModel(), provideViewModel()))
    }

    private val newswireAdapter by lazyFast {
        GenericAdapter(viewLifecycleOwner, LiveDataPairBinderB(provideViewModel(), provideViewModel()))
    }

    private val labelFactory by lazyFast { LabelListFactory(requireContext()) }
    private val newswireFactory by lazyFast { NewswireListFactory(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("Saved Stories")

        binding.recyclerList.adapter = ConcatAdapter(
            allAdapter,
            labelAdapter,
            newswireAdapter
        )

        // Each section of the concatenated list is fed by its own coroutine.
        viewLifecycleOwner.scopeOf().launch {
            launch {
                // The whole allBookmarks value becomes the only element of this section's list, so
                // the first section always holds exactly one item.
                allAdapter.submitList(listOf(provideViewModel().allBookmarks))
            }
            launch {
                // Each emission of labels is turned into list items by labelFactory before it
                // reaches TopicsCollector, which gets this fragment so it can reach a section
                // adapter.
                provideViewModel().labels.map(labelFactory::build)
                    .collect(TopicsCollector(this@BookmarkFragment))
            }
            launch {
                // Newswires follow the same path through newswireFactory, and their results go to
                // LabelsCollector.
                provideViewModel().newswires.map(newswireFactory::build)
                    .collect(LabelsCollector(this@BookmarkFragment))
            }
        }
    }

    override fun provideViewModel() = viewModel

    /**
     * The section adapters, for the collectors that feed them.
     */
    fun labelAdapter() = labelAdapter

    fun newswireAdapter() = newswireAdapter

    /**
     * Open so that EditLabelAction can extend it; item may be null, and it is passed to
     * LabelEditDialog.show unchanged.
     */
    open class OpenStoryAction(val item: Label?) : BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) = LabelEditDialog.show(fragment, item)
    }

    /**
     * [OpenStoryAction] under the name the label screen's binding uses.
     */
    class EditLabelAction(item: Label) : OpenStoryAction(item)
}
