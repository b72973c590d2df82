/*
 * Binds a live-feed layout, a FrameLayout root holding a floating action button and an included
 * topic-list layout, to a FeedScrollTracker. Changes on the viewModel (local field 1) set dirty
 * bits. executeBindings uses them to show or hide the fab by scroll state and to push it down by
 * the top inset. The viewModel is also handed to the included topicBinding, and every pass
 * finishes by running that binding's pending work. Fab clicks post a ScrollToTopCallback to the
 * viewModel.
 */
package app.binding2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.alvolio.app.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.FeedScrollTracker
import app.binding.LiveFeedFragment
import callback.ClickListener
import app.util.setShown

open class TopicListBindingImpl : FragmentLiveFeedBinding, ClickListener.Listener {
    // bit 0: included layout, bit 1: viewModel, bit 2: scroll state, bit 3: insets, bit 4: static bindings
    private var dirtyFlags: Long = -0x1
    private val onClickListener: View.OnClickListener
    private val fab: FloatingActionButton
    /**
     * Passes the owner on so the included binding observes under the same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        topicBinding.lifecycleOwner = owner
    }

    /**
     * Only id 36 is accepted. The viewModel is registered as local field 1, matching the
     * localFieldId 1 branch of onFieldChange.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 36: id of the viewModel variable
        if (36 == variableId) {
            val viewModel = variable as FeedScrollTracker?
            updateRegistration(1, viewModel)
            this.viewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            notifyPropertyChanged(36)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0 matches none of the masks in executeBindings, so a change on local field 0 only
     * triggers a pass that ends in executeBindingsOn. A scroll-state change (28) sets 0x4 and
     * reruns only setShown.
     */
    override fun onFieldChange(localFieldId: Int, ViewModel: Any?, fieldId: Int): Boolean {
        var change = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1
                    }
                    change = true
                }
            }
            1 -> {
                // 0: whole object, 28: scroll state, 12: insets
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2
                    }
                    change = true
                } else if (fieldId == 28) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4
                    }
                    change = true
                } else if (fieldId == 12) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8
                    }
                    change = true
                }
            }
        }
        return change
    }

    /**
     * Masks: 0x16 covers bits 1, 2 and 4 (viewModel, scroll, static); 0x1a covers bits 1, 3 and 4
     * (viewModel, insets, static); 0x12 covers the viewModel and static bits.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: FeedScrollTracker? = this.viewModel
        var isScrolledOnTop = false
        var fabTopMargin = 0
        if (dirtyFlags and 0x1eL != 0L) {
            if (dirtyFlags and 0x16L != 0L) {
                isScrolledOnTop = if (viewModel != null) viewModel.scrolledOnTopState else false
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val insets = viewModel?.insets?.insets
                if (insets != null) {
                    fabTopMargin = insets.top
                }
                // The top margin is the top inset plus the l1 dimension, so with no viewModel or
                // insets it is l1 alone.
                fabTopMargin += fab.resources.getDimension(R.dimen.l1).toInt()
            }
        }
        if (dirtyFlags and 0x16L != 0L) {
            setShown(fab, isScrolledOnTop)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            val fabView: View = fab
            val params = fabView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = fabTopMargin
            fabView.layoutParams = params
        }
        // The included layout gets fixed values only on the static pass: not empty, not
        // loading, no listeners.
        if (dirtyFlags and 0x10L != 0L) {
            fab.setOnClickListener(onClickListener)
            topicBinding.setEmpty(false)
            topicBinding.setLoading(false)
            topicBinding.setRefreshListener(null)
            topicBinding.setClickListener(null)
        }
        // Forwarded on a viewModel change or the static pass, so a replaced viewModel reaches the
        // included layout too.
        if (dirtyFlags and 0x12L != 0L) {
            topicBinding.setViewModel(viewModel)
        }
        // Runs on every pass regardless of flags, so changes pending in the included binding are
        // applied together with this one's.
        executeBindingsOn(topicBinding)
    }

    /**
     * Also reports pending work when only the included binding is dirty.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (topicBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Invalidates the included binding as well, so both do a full pass on the next rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        topicBinding.invalidateAll()
        requestRebind()
    }

    /**
     * mapBindings returns 3 entries: the root FrameLayout at 0, the fab at 1 and the included
     * layout's binding at 2.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, sIncludes, null)
    ) {
    }

    /**
     * Declares that the view at index 0 includes fragment_topic_list_base, and that its binding
     * goes in slot 2 of the mapped array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(3)
            sIncludes.setIncludes(
                0,
                arrayOf("fragment_topic_list_base"),
                intArrayOf(2),
                intArrayOf(R.layout.fragment_topic_list_base)
            )
        }
    }

    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component, view, 2,
        bindings[2] as TopicListBaseBinding
    ) {
        (bindings[0] as FrameLayout).tag = null
        fab = bindings[1] as FloatingActionButton
        fab.tag = null
        // Marks topicBinding as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(topicBinding)
        view.setTag(R.id.dataBinding, this)
        onClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The fab is the only listener, created with id 1, so source is not checked. Nothing happens
     * while viewModel is null.
     */
    final override fun _internalCallbackOnClick(source: Int, view: View) {
        val viewModel: FeedScrollTracker? = viewModel
        if (viewModel != null) {
            viewModel.offer(LiveFeedFragment.ScrollToTopCallback())
        }
    }
}
