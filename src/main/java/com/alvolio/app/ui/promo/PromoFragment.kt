/*
 * Shows the promotion items from the view model in a list that snaps to one item at a time. The
 * view model is built from the navigation arguments. On view creation, the fragment binds the
 * bookmark delegate to the view lifecycle and creates a fresh adapter for each view. It then feeds
 * every emitted item list into that adapter while the view is started.
 */
package com.alvolio.app.ui.promo

import app.ui.lists.SelectableItemAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.alvolio.app.R
import app.binding2.PromoFragmentBinding
import diff.submitList
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.promo.PromoBindingListener
import app.ui.promo.PromoFragmentArgs
import app.ui.promo.PromoViewModel
import app.ui.promo.items
import screen.BaseFragment
import tracking.trackScreen

class PromoFragment : BaseFragment<PromoFragmentBinding>(R.layout.fragment_promo) {

    override val viewModel: PromoViewModel by viewModel { parametersOf(PromoFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(this, "Promotion")
        // Bound to the view lifecycle owner, not the fragment, so the listener is dropped when the
        // view goes away.
        viewModel.bookmarkDelegate.bindListener(viewLifecycleOwner, viewModel)

        // The view model fills two listener roles here, and the fragment itself is passed as the
        // third argument.
        val adapter = SelectableItemAdapter(viewLifecycleOwner, PromoBindingListener(viewModel, viewModel, this))

        binding.list.adapter = adapter
        // PagerSnapHelper makes scrolling settle with a single item aligned, giving a page-by-page
        // feel.
        PagerSnapHelper().attachToRecyclerView(binding.list)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.items.collect { items ->
                adapter.submitList(items)
            }
        }
    }

}
