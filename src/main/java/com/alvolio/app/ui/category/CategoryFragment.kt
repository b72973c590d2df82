/*
 * Shows topic groups as tabs, the selected group's topics as a list, and all topics as suggestions
 * in the autocomplete input. After the view is created, three coroutines tied to the view
 * lifecycle start once it reaches STARTED. One matches the tabs to the loaded groups, one reloads
 * the list whenever the view model reports property 29, and one refills the suggestions. Before
 * each view update, the view model hears of loaded groups or topics through onGroupsLoaded and
 * onTopicsLoaded.
 */
package com.alvolio.app.ui.category

import adapters.submitAndAwait
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding2.CategoryFragmentBinding
import app.category.CategoryViewModel
import app.category.TopicClickListener
import com.alvolio.app.R
import com.alvolio.app.adapter.CategoryItemAdapter
import com.alvolio.persistence.model.TopicGroup
import delegate.autoFactory
import factory.CategoryItemAdapterFactory
import factory.TopicAutocompleteAdapterFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lists.TopicListItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.BaseFragment
import tool.DividerDecoration
import toolbar.setTitle

class CategoryFragment : BaseFragment<CategoryFragmentBinding>(R.layout.fragment_category) {
    override val viewModel: CategoryViewModel by viewModel()

    private val adapter: CategoryItemAdapter by autoFactory(inject<CategoryItemAdapterFactory>())
    private val autocompleteAdapter: ArrayAdapter<TopicListItem> by autoFactory(inject<TopicAutocompleteAdapterFactory>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Newswire List")

        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerDecoration(requireContext(), 1, R.drawable.divider_1dp_end_l3, null))
        binding.autoCompleteInput.setAdapter(autocompleteAdapter)
        binding.autoCompleteInput.onItemClickListener = TopicClickListener(this)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val viewModel = viewModel
            viewModel.groups.getValue(Unit)
                .onEach { viewModel.onGroupsLoaded(it) }
                .collect { groups ->
                    while (true) {
                        // Each pass adds or removes one tab until the counts match. For example, 2
                        // tabs and 4 groups add two tabs, while 5 tabs and 3 groups drop two. Only
                        // a tab added to an empty bar is selected.
                        if (binding.tabs.tabCount == groups.size) {
                            break
                        } else if (binding.tabs.tabCount > groups.size) {
                            // Surplus tabs come off the front, and every remaining title is
                            // rewritten below, so which tab goes doesn't change the text shown.
                            binding.tabs.removeTabAt(0)
                        } else {
                            binding.tabs.addTab(
                                binding.tabs.newTab(),
                                binding.tabs.tabCount == 0
                            )
                        }
                    }
                    // Titles are set by position, so tabs that are kept take the titles of the
                    // current list.
                    groups.forEachIndexed { index, group ->
                        binding.tabs.getTabAt(index)?.text = group.title
                    }
                }
        }  // loading group tabs

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val viewModel = viewModel
            // The observed view model property (id 29) is re-sent through a conflated channel on every change
            val scope = viewModel.viewModelScope
            // Conflation keeps only the newest group, so a collector still busy loading topics
            // skips stale selections.
            val channel = BroadcastChannel<TopicGroup?>(Channel.CONFLATED)
            var sendJob: Job? = null
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (propertyId != 29) return
                    // A send still pending from an earlier change is cancelled, so it cannot
                    // deliver after a newer one.
                    sendJob?.cancel()
                    // The send runs in the view model's scope, not the view's, which is why the
                    // finally block cancels it.
                    sendJob = scope.launch { channel.send(viewModel.loadSelectedGroup()) }
                }
            }
            viewModel.addOnPropertyChangedCallback(callback)
            // Subscribing before the manual trigger below ensures the first selection reaches this
            // collector.
            val subscription = channel.openSubscription()
            try {
                // Loads the current selection at once, without waiting for a property change.
                callback.onPropertyChanged(viewModel, 29)
                subscription.receiveAsFlow()
                    .filterIsInstance<TopicGroup>()
                    .map { viewModel.topicsForGroup.getValue(it) }
                    .collect { topics -> adapter.submitAndAwait(topics) }
            } finally {
                // Runs when the view lifecycle cancels this coroutine, detaching the callback so
                // the view model stops feeding a closed subscription.
                viewModel.removeOnPropertyChangedCallback(callback)
                sendJob?.cancel()
                subscription.cancel()
            }
        }  // loading topics for selected group

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val viewModel = viewModel
            viewModel.topics.getValue(Unit)
                .onEach { viewModel.onTopicsLoaded(it) }
                .collect { topics ->
                    autocompleteAdapter.clear()
                    autocompleteAdapter.addAll(topics.map(::TopicListItem))
                }
        }  // loading topics for input field
    }
}
