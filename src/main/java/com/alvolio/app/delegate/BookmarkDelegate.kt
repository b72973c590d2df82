/*
 * Routes article actions to the bookmark, unbookmark and label-lookup use cases and sends the
 * outcomes to registered listeners. bindListener adds a listener and attaches a lifecycle observer
 * that removes it on destroy, so the shared set only holds live screens. Menu clicks dispatch by
 * item id to the suspend methods; successes notify every listener and failures are only logged.
 */
package com.alvolio.app.delegate

import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alvolio.app.R
import com.alvolio.app.model.LabelFilter
import com.alvolio.app.widget.LabelLayout
import com.alvolio.persistence.model.Article
import app.mapping.ObserverInputMapper
import usecase.execute
import bookmarks.BookmarkUseCase
import bookmarks.UnbookmarkUseCase
import detail.ArticleDetailViewModel
import app.label.GetLabelById
import revert.RevertTask
import results.failureCause
import results.get
import timber.log.Timber

class BookmarkDelegate(
    private val bookmark: BookmarkUseCase,
    private val unbookmark: UnbookmarkUseCase,
    private val labelById: GetLabelById,
    network: ObserverInputMapper
) {

    /**
     * Because this is a set, binding the same listener twice keeps one entry, and iteration order
     * is unspecified.
     */
    private val listeners = hashSetOf<Listener>()
    /**
     * Each read goes through the network.observer delegate, so notifyArticle sees the state at
     * call time.
     */
    private val isOnline by network.observer

    fun bindListener(fragment: LifecycleOwner, listener: Listener) {
        listeners.add(listener)
        fragment.lifecycle.addObserver(ClearingListener(this, listener))
    }

    suspend fun onMenuItemClick(article: Article, item: MenuItem) {
        when (item.itemId) {
            R.id.action_bookmark -> addBookmark(article)
            R.id.action_unbookmark -> removeBookmark(article)
            R.id.action_share -> listeners.forEach { listener -> listener.onShare(article) }
        }
    }

    suspend fun addBookmark(article: Article) {
        val result = bookmark.execute(article)
        // Success and failure are checked separately; on failure no listener is called and only
        // the cause is logged.
        if (result.isSuccess) listeners.forEach { it.onBookmarkAdded(article) }
        if (result.isFailure) Timber.e(result.failureCause())
    }

    suspend fun removeBookmark(article: Article) {
        val result = unbookmark.execute(article)
        // The successful result is the RevertTask handed to each listener along with the article.
        if (result.isSuccess) listeners.forEach { it.onBookmarkRemoved(article, result.get()) }
        if (result.isFailure) Timber.e(result.failureCause())
    }

    suspend fun onLabelClick(label: LabelLayout.Label) {
        // label.id must hold a Long, or this cast throws before the lookup runs.
        val result = labelById.execute(label.id as Long)
        if (result.isSuccess) {
            val pLabel = result.get()
            listeners.forEach { listener -> listener.onLabelFiltered(LabelFilter.LabelSelectionFilter(pLabel)) }
        }
        if (result.isFailure) Timber.e(result.failureCause())
    }

    fun notifyArticle(article: Article) {
        if (isOnline) {
            val url = article.url
            listeners.forEach { listener -> listener.onUrlChanged(url) }
        } else listeners.forEach { listener -> listener.onOffline() }
    }

    fun notifyChanged(result: ArticleDetailViewModel) {
        listeners.forEach { listener -> listener.onChanged(result.article) }
    }

    interface Listener {
        fun onLabelFiltered(filter: LabelFilter)
        fun onUrlChanged(url: String)
        fun onChanged(article: Article)
        fun onOffline()
        fun onShare(article: Article)
        fun onBookmarkAdded(article: Article)
        fun onBookmarkRemoved(article: Article, revertTask: RevertTask<Unit>)
    }

    class ClearingListener(
        private val delegate: BookmarkDelegate,
        private val listener: Listener
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Runs when the bound owner reaches ON_DESTROY, so the delegate stops calling a
            // destroyed screen.
            delegate.listeners.remove(listener)
        }
    }
}
