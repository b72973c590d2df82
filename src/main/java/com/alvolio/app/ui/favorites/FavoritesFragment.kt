/*
 * Shows the user's favorites in a list with dividers and drives the toolbar's edit and done items
 * from the view model's state. Items flow from the view model's `items` stream through
 * `FavoriteItem` wrappers into the adapter while the view is started. A property callback on the
 * view model's binding delegate keeps the menu in sync; it is registered when the view is created
 * and removed when the view is destroyed. The two nested actions act on whichever
 * `FavoritesFragment` they are attached to, reading or toggling the adapter's selection.
 */
package com.alvolio.app.ui.favorites

import action.ActivityAware
import action.BaseAction
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic
import app.binding2.FavoritesBinding
import decoration.DrawableDividerDecoration
import delegates.factoryDelegate
import diff.submitList
import extensions.setTitle
import factories.FavoritesAdapterFactory
import app.favorites.FavoritesFragmentArgs
import app.favorites.FavoritesViewModel
import items.FavoriteItem
import app.ui.lists.FavoriteAdapter
import app.ui.lists.ItemValueSelector
import app.ui.lists.NonMandatorySelectionPredicate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.BaseFragment
import subscription.Subscription
import subscription.ValueConsumer
import subscription.ValueSubscription

class FavoritesFragment : BaseFragment<FavoritesBinding>(
    R.layout.fragment_favorites
) {
    /**
     * Created through the injected factory and reached by both nested actions through the fragment
     * instance, so they act on the same selection the list shows.
     */
    private val adapter: FavoriteAdapter by factoryDelegate(inject<FavoritesAdapterFactory>())
    /**
     * The navigation args are parsed from the fragment's arguments; `requireArguments` throws if
     * the fragment was created without any.
     */
    override val viewModel: FavoritesViewModel by viewModel {
        parametersOf(FavoritesFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("Favorites")
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration =
            DrawableDividerDecoration(requireContext(), RecyclerView.VERTICAL, R.drawable.divider_1dp_end_l3, null)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Collection runs only while the view is at least STARTED and ends with the view's
        // lifecycle, so the adapter is never fed after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.items.collect {
                adapter.submitList(it.map(::FavoriteItem))
            }
        }

        // 31 is the data-binding property id that drives the edit menu state.
        val editProperties = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    31 -> {
                        // For example, with items present and edit mode off, edit is shown and
                        // done hidden; with no items, both are hidden whatever the mode.
                        binding.toolbar.menu.let { menu ->
                            val editAction = menu.findItem(R.id.action_edit)
                            val doneAction = menu.findItem(R.id.action_done)
                            val state2 = viewModel.state2
                            editAction.isVisible = state2.hasItems() && !state2.isEditMode
                            doneAction.isVisible = state2.hasItems() && state2.isEditMode
                        }
                    }
                    else -> Unit
                }
            }
        }
        viewModel.bindingDelegate.addOnPropertyChangedCallback(editProperties)
        // The view model outlives the view, so without this removal each recreated view would add
        // another callback still touching an old toolbar.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.bindingDelegate.removeOnPropertyChangedCallback(editProperties)
            }
        })
        // The callback fires only on later changes, so it is called once here to set the menu for
        // the current state.
        editProperties.onPropertyChanged(viewModel, 31)

        // No back navigation while in the initial state.
        if (viewModel.state2.isInitial) {
            binding.toolbar.navigationIcon = null
        }
    }

    /**
     * `ActionEvent` returns a new `TopicsAction` on every call, so no state is shared between
     * callers.
     */
    companion object {
        /** The edit bar's action, under the name the favorites binding offers it. */
        @Suppress("FunctionName")
        fun ActionEvent() = TopicsAction()
    }

    /**
     * When attached to a `FavoritesFragment`, collects the selected topics and publishes them to
     * its subscribers; attachment to any other fragment does nothing.
     */
    class TopicsAction : BaseAction(), ActivityAware, Subscription<List<Topic>> {
        override fun onFragmentAttached(fragment: Fragment) {
            if (fragment !is FavoritesFragment) return
            // Only selected items for which the predicate returns exactly `true` are kept, so both
            // `false` and `null` drop an item.
            val topics = fragment.adapter.selection.items
                .asSequence()
                .filter { NonMandatorySelectionPredicate.INSTANCE.invoke(it) == true }
                .map { ItemValueSelector.INSTANCE.invoke(it)!! }
                .toList()
            setValue(topics)
        }

        /**
         * All three `Subscription` methods forward to this one delegate, so subscribers receive
         * what `setValue` passes on.
         */
        private val delegate = ValueSubscription<List<Topic>>()

        override fun setValue(t: List<Topic>) {
            delegate.setValue(t)
        }

        override fun subscribe(c: ValueConsumer<List<Topic>>) {
            delegate.subscribe(c)
        }

        override fun unsubscribe(c: ValueConsumer<List<Topic>>) {
            delegate.unsubscribe(c)
        }
    }

    /**
     * When attached to a `FavoritesFragment`, flips its adapter's selection; attachment to any
     * other fragment does nothing.
     */
    class ToggleSelectionAction : BaseAction(), ActivityAware {
        override fun onFragmentAttached(fragment: Fragment) {
            if (fragment !is FavoritesFragment) return
            fragment.adapter.toggleSelection()
        }
    }
}
