/*
 * Shows article details in a RecyclerView that snaps one item at a time, and opens on the article
 * the screen was launched with. The view model is built from the navigation arguments. It supplies
 * the item flow, the target article and one of the two scroll listeners. While the view is
 * started, the fragment feeds each emitted list into the adapter. One observer jumps to the target
 * article once its item is inserted, and another reports position 0 to both listeners once items
 * exist. Two action classes let other code smooth-scroll this screen or open a label dialog for an
 * article.
 */
package com.alvolio.app.ui.detail

import action.ActivityAware
import action.BaseAction
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvolio.app.R
import app.ui.lists.ArticleDetailAdapter
import app.tool.PageListener
import com.alvolio.persistence.model.Article
import app.binding2.FragmentArticleDetailScrollBinding
import app.detail.ArticleDetailViewModel
import detail.ScrollableArticleDetailFragmentArgs
import factory.ArticleDetailAdapterFactory
import factory.PageListenerFactory
import kotlinx.coroutines.flow.collect
import ui.label.dialog.LabelDialog
import diff.submitList
import extensions.setTitle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.alvolio.arch.factory.FactoryPropertyDelegate
import recycler.doOnDataChanged
import screen.BaseFragment

/**
 * Screen to display article detail
 */
class ScrollableArticleDetailFragment : BaseFragment<FragmentArticleDetailScrollBinding>(R.layout.fragment_article_detail_scroll) {


    val scrollListener: PageListener by FactoryPropertyDelegate(inject<PageListenerFactory>(), this)
    val scrollAdapter: ArticleDetailAdapter by FactoryPropertyDelegate(inject<ArticleDetailAdapterFactory>(), this)
    override val viewModel: ArticleDetailViewModel by viewModel {
        parametersOf(ScrollableArticleDetailFragmentArgs.fromBundle(requireArguments()))
    }


    /**
     * Clear view properties
     */
    override fun onDestroyView() {
        // Both listeners were added in onViewCreated and are removed before super, so neither
        // stays attached to the RecyclerView of a destroyed view.
        binding.scrollContainer.removeOnScrollListener(viewModel.scrollListener)
        binding.scrollContainer.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("Article Detail")
        setupAdapters()

        /*
        * Subscribe to item list update from database.
        * Attach this to ViewLifecycleOwner scope so these will cancel once view resource
        * is cleared
        */
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            viewModel.items.collect {

                scrollAdapter.doOnDataChanged {

                    // Inside this block `it` is the observer, not the list. Once the adapter holds
                    // items, both listeners get position 0 and the observer unregisters itself. An
                    // empty list leaves it registered for the next change.
                    if (scrollAdapter.itemCount > 0) {
                        viewModel.scrollListener.reflect(binding.scrollContainer, 0)
                        scrollListener.reflect(binding.scrollContainer, 0)
                        scrollAdapter.unregisterAdapterDataObserver(it)
                    }

                }

                // Registered above before the list is submitted, so the observer sees this list
                // reach the adapter.
                scrollAdapter.submitList(it)

            }

        }

        // This listener scroll the list to be position in which article set for this screen is located
        val observer = ArticleScrollObserver(binding.scrollContainer, scrollAdapter, viewModel.article)
        // This observer stays registered, but it stops acting once it has scrolled to the article.
        scrollAdapter.registerAdapterDataObserver(observer)
        binding.scrollContainer.addOnScrollListener(viewModel.scrollListener)
        binding.scrollContainer.addOnScrollListener(scrollListener)
        viewModel.bookmarkDelegate.bindListener(viewLifecycleOwner, viewModel)

    }

    private fun setupAdapters() {
        binding.scrollContainer.adapter = scrollAdapter
        // Paging touch slop combined with PagerSnapHelper makes a swipe settle on a single item,
        // like a pager.
        binding.scrollContainer.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        PagerSnapHelper().attachToRecyclerView(binding.scrollContainer)
    }


    class ArticleScrollObserver(
        private val recyclerView: RecyclerView,
        private val adapter: ArticleDetailAdapter,
        private val article: Article
    ) : RecyclerView.AdapterDataObserver() {


        /**
         * Set to false only after the target article has been found and scrolled to.
         */
        private var pending = true

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Ignored if it's not first time we observer wheter there are data change
            if (!pending) return
            // For example, if the target sits at index 3, the list scrolls to 3 and later
            // insertions are ignored. If it is absent, indexOfFirst gives -1, takeIf yields null
            // and pending stays true, so a later insertion can still scroll.
            adapter.currentList
                .indexOfFirst { it.article == article }
                .takeIf { it >= 0 }
                ?.let {
                    recyclerView.scrollToPosition(it)
                    pending = false
                }
        }

    }




    class ScrollToPositionAction(private val position: Int) : BaseAction(), ActivityAware {


        override fun perform(fragment: Fragment) {
            if (fragment is ScrollableArticleDetailFragment) {
                fragment.binding.scrollContainer.apply {
                    adapter?.itemCount?.let {
                        // With 5 items, position 4 scrolls while 5 or -1 do nothing. Nothing
                        // happens either when there is no adapter or the fragment is another type.
                        if (position in 0 until it) {
                            smoothScrollToPosition(position)
                        }
                    }
                }
            }
        }

    }



    class LabelDialogAction(private val article: Article) : BaseAction(), ActivityAware {

        override fun perform(fragment: Fragment) {

            LabelDialog().apply {
                // The article goes to the dialog under "arg_article". The dialog is shown on the
                // child fragment manager, so it belongs to the given fragment.
                arguments = bundleOf("arg_article" to article)
            }.show(fragment.childFragmentManager, "label_dialog")

        }

    }




}
