/*
 * Keeps a list of items that grows page by page and exposes it, along with an idle/loading flag,
 * as state flows. attach hooks a scroll listener to a RecyclerView and loads page 0 when nothing
 * is held yet, and refresh reloads page 0. Each request runs on the main dispatcher through a
 * loader chain that makes up to three attempts. loadState lets only one request run at a time.
 * Tracked jobs are cancelled when the owner is destroyed.
 */
package com.alvolio.data.feature

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import logging.Logger
import java.lang.ref.WeakReference

abstract class DefaultListPagingFeature<T>(
    private val pageSize: Int = 10,
    @JvmField internal val initialPageSize: Int = pageSize,
) : ListPagingBinder<T> {
    /**
     * Result of one page load. Loaded and Failure compare by their single value, so two Failures
     * are equal only when their throwables are equal.
     */
    sealed class PageState<out T> {
        class Loaded<T>(val list: List<T>) : PageState<T>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Loaded<*>) return false

                if (list != other.list) return false

                return true
            }

            override fun hashCode(): Int {
                return list.hashCode()
            }

            override fun toString(): String {
                return "Loaded(list=$list)"
            }
        }

        class Failure(val throwable: Throwable) : PageState<Nothing>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Failure) return false

                if (throwable != other.throwable) return false

                return true
            }

            override fun hashCode(): Int {
                return throwable.hashCode()
            }

            override fun toString(): String {
                return "Failure(throwable=$throwable)"
            }
        }
    }

    /**
     * Pairs a page index with its outcome. hashCode is 31 * page + state hash; for example, page 2
     * with a state hash of 5 gives 67.
     */
    class Page<T>(@JvmField val page: Int, @JvmField val state: PageState<T>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Page<*>) return false

            if (page != other.page) return false
            if (state != other.state) return false

            return true
        }
        override fun hashCode(): Int {
            var result = page
            result = 31 * result + state.hashCode()
            return result
        }

        override fun toString(): String {
            return "Page(page=$page, state=$state)"
        }
    }

    private val pages = MutableStateFlow<List<T>>(emptyList())
    @JvmField internal val loadState = MutableStateFlow(PagingStateHolder.LoadState.IDLE)
    /**
     * SupervisorJob keeps one failed or cancelled load from cancelling the scope, so later
     * requests can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Index -1 marks that no page has loaded yet.
     */
    @JvmField internal var lastPage: Page<T> = Page(-1, PageState.Loaded(emptyList()))
    override fun pagingData(): StateFlow<List<T>> =
        pages

    override val state: StateFlow<PagingStateHolder.LoadState>
        get() = loadState

    /**
     * Lazy so that attach and the destroy handler share one listener instance, because
     * removeOnScrollListener only removes the same object that was added.
     */
    private val scrollListener: Lazy<PagingScrollListener> =
        lazy {
            PagingScrollListener(this)
        }

    /**
     * Makes up to three attempts. Within each, the composite loader picks its next loader from the
     * previous outcome, and this feature's delegating loader serves as both its second and its
     * fallback loader.
     */
    private val loader = with(DelegatingPageLoader(this)) {
        RepeatingLoader(3, LastStateCompositeLoader(
            FailingPageLoader(),
            this,
            this
        ))
    }

    private val activeJobs = HashSet<Job>()

    abstract suspend fun onLoadPage(page: Int, size: Int): PageState<T>

    override fun attach(owner: LifecycleOwner, view: RecyclerView) {
        Logger.debug("Attached to RecyclerView")
        owner.lifecycleScope.launch {
            view.addOnScrollListener(scrollListener.value)
        }
        owner.lifecycle.addObserver(RecyclerViewCleaner(view))
        // Only an empty list triggers the first load, so attaching a feature that already holds
        // items does not reload them.
        if (pages.value.isEmpty()) {
            requestPage(0)
        }
    }

    private inner class RecyclerViewCleaner(view: RecyclerView) : LifecycleObserver {
        /**
         * Weak so that the observer registered on the owner does not keep the view alive.
         */
        private val recyclerView: WeakReference<RecyclerView>

        init {
            recyclerView = WeakReference(view)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun onDestroy(owner: LifecycleOwner) {
            Logger.debug("Detached from RecyclerView")
            recyclerView.get()?.removeOnScrollListener(scrollListener.value)
            val iterator = activeJobs.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                item.cancel()
            }
            activeJobs.clear()
        }
    }

    override fun refresh() {
        requestPage(0)
    }

    protected fun requestPage(page: Int) {
        Logger.debug("Requesting page @ $page")
        // A call made while a load runs is dropped, not queued, so refresh during loading does
        // nothing.
        if (loadState.value != PagingStateHolder.LoadState.IDLE) {
            Logger.debug("Nope, not idle…")
            return
        }
        loadState.value = PagingStateHolder.LoadState.LOADING
        val job = scope.launch {
            Logger.debug("Starting up fetch… in ${this@DefaultListPagingFeature}")
            val pageState = Page(page, loader.load(page, pageSize))
            Logger.debug("Received ${pageState.page} ${pageState.state::class.java.simpleName}")
            when (val state = pageState.state) {
                is PageState.Failure -> {
                    // A Failure leaves the list and lastPage untouched. loadState returns to IDLE
                    // only in the completion handler below.
                    state.throwable.printStackTrace()
                }
                is PageState.Loaded -> {
                    // Page 0 replaces the list, which is how refresh resets the data. Any other
                    // page is appended.
                    if (page == 0) {
                        pages.value = state.list
                    } else {
                        pages.value = pages.value + state.list
                    }
                    lastPage = pageState
                    loadState.value = PagingStateHolder.LoadState.IDLE
                    Logger.debug("Now idle")
                }
            }
        }
        // Runs on success, failure and cancellation alike, so this IDLE reset is what unblocks
        // requestPage after a Failure or a cancelled job.
        job.invokeOnCompletion {
            activeJobs.remove(job)
            loadState.value = PagingStateHolder.LoadState.IDLE
        }
        activeJobs.add(job)
    }
}
