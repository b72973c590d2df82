/*
 * Binds a preview screen's view model to a coordinator layout holding an app bar, toolbar, list,
 * share button and a container with three included mock items. Property changes from the view
 * model arrive through onFieldChange and set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then reapplies only the parts those bits affect: window-inset
 * paddings and margins, the toolbar title, and the container's visibility. Clicks on the button
 * and the toolbar navigation come back through ClickListener ids to _internalCallbackOnClick,
 * which starts a load or goes back. Invalidation, lifecycle owner and each binding pass are
 * forwarded to the three included item bindings.
 */
package app.binding2

import adapters.PaddingAdapters
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import com.alvolio.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.launch
import navigation.ToolbarAdapters
import app.preview.PreviewLoadContinuation
import app.preview.PreviewViewModel
import app.image.ImageUtils

/**
 * Views come from the array filled by mapBindings: slot 0 is the root, slots 1 and 2 go to the
 * superclass, slots 3 to 5 are the button, app bar and toolbar, and slots 6 to 8 are the included
 * item bindings.
 */
class PressReleasePreviewBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPreviewBinding(
    bindingComponent, root, 1,
    bindings[1] as RecyclerView, bindings[2] as LinearLayoutCompat
), ClickListener.Handler {
    /**
     * Bit set of parts needing rebinding: 0x01 is the view model as a whole, 0x02, 0x04 and 0x08
     * are single view model fields, and 0x10 is a full invalidation; it starts as all ones, so the
     * binding counts as pending before the first pass.
     */
    private var mDirtyFlags = -1L

    val firstItem: ItemPressReleaseMockBinding

    val secondItem: ItemPressReleaseMockBinding

    val thirdItem: ItemPressReleaseMockBinding

    val shareButton: ExtendedFloatingActionButton

    val appBar: AppBarLayout

    val toolbar: MaterialToolbar

    private val mCallback1: View.OnClickListener

    private val mCallback2: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, sIncludes, null)
    )

    init {
        (bindings[0] as CoordinatorLayout).tag = null

        firstItem = bindings[6] as ItemPressReleaseMockBinding
        setContainedBinding(firstItem)
        secondItem = bindings[7] as ItemPressReleaseMockBinding
        setContainedBinding(secondItem)
        thirdItem = bindings[8] as ItemPressReleaseMockBinding
        setContainedBinding(thirdItem)
        shareButton = bindings[3] as ExtendedFloatingActionButton
        shareButton.tag = null

        appBar = bindings[4] as AppBarLayout
        appBar.tag = null

        toolbar = bindings[5] as MaterialToolbar
        toolbar.tag = null

        list.tag = null

        container.tag = null
        // The tag lets data binding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this)
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        // Sets 0x10, so the first executeBindings applies every part, including the click
        // listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The binding is pending if it has dirty bits or if any included item binding still
            // has work.
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        if (firstItem.hasPendingBindings()) {
            return true
        }

        if (secondItem.hasPendingBindings()) {
            return true
        }

        if (thirdItem.hasPendingBindings()) {
            return true
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L
        }

        firstItem.invalidateAll()
        secondItem.invalidateAll()
        thirdItem.invalidateAll()

        requestRebind()
    }

    override fun setLifecycleOwner(figure: LifecycleOwner?) {
        super.setLifecycleOwner(figure)

        firstItem.setLifecycleOwner(figure)
        secondItem.setLifecycleOwner(figure)
        thirdItem.setLifecycleOwner(figure)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the view model registered in setVariable; changes from any other id
            // are ignored.
            0 -> return onChangeAdapter(`object` as PreviewViewModel?, fieldId)
        }
        return false
    }

    private fun onChangeAdapter(AdapterModel: PreviewViewModel?, fieldId: Int): Boolean {
        // Field id 0 means all properties changed and marks the whole view model; id 12 feeds only
        // the inset block (mask 0x13); ids 8 and 19 feed only the empty/loading visibility (mask
        // 0x1d). Returning true asks for a rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x01L
                }
                return true
            }
            12 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x02L
                }
                return true
            }
            8 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x04L
                }
                return true
            }
            19 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x08L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the view model variable
            36 -> {
                // The registration under local field 0 routes this view model's property changes
                // to onFieldChange and replaces any earlier one.
                val adapter = variable as PreviewViewModel?
                updateRegistration(0, adapter)
                this.adapter = adapter
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x01L
                }
                notifyPropertyChanged(36)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the flags inside the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var AdapterEmpty = false
        val AdapterTopicTitle: String?
        var AdapterInsets2TopInset = 0
        var AdapterInsets2LeftInset = 0
        var AdapterInsets2RightInset = 0
        var AdapterInsets2BottomInsetAndRes = 0
        var AdapterInsets2BottomInsetAndRes1 = 0
        var AdapterInsets2RightInsetAndRes1 = 0
        var AdapterInsets2LeftInsetAndRes1 = 0
        val adapter = this.adapter
        // Nonzero when the container's visibility must be recomputed: the view model was replaced,
        // everything was invalidated, or field 8 or 19 changed.
        val adapterTopic = (dirtyFlags and 0x1dL)
        if ((dirtyFlags and 0x1fL) != 0L) {
            if (adapterTopic != 0L) {
                if (adapter != null) {
                    // A null view model counts as not empty, which later hides the container.
                    AdapterEmpty = adapter.isEmpty()
                }
                // 0x40: the loading state has to be read, 0x20: it does not
                if (adapterTopic != 0L) {
                    if (AdapterEmpty) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                val adapterTopic1 = adapter?.topic
                val adapterTopicTitle = adapterTopic1?.title

                val toolbarResources = toolbar.resources
                // Formats the title resource with the topic title, which is null when there is no
                // view model or no topic.
                AdapterTopicTitle = toolbarResources.getString(R.string.preview_title, adapterTopicTitle)
            } else {
                AdapterTopicTitle = null
            }
            // Insets stay 0 when the view model or its insets are absent, so the views fall back
            // to the plain dimension spacing.
            if ((dirtyFlags and 0x13L) != 0L) {
                val AdapterInsets2 = adapter?.insets2
                val AdapterInsets2Insets = AdapterInsets2?.insets
                var AdapterInsets2BottomInset = 0
                if (AdapterInsets2Insets != null) {
                    AdapterInsets2BottomInset = AdapterInsets2Insets.bottom
                    AdapterInsets2TopInset = AdapterInsets2Insets.top
                    AdapterInsets2RightInset = AdapterInsets2Insets.right
                    AdapterInsets2LeftInset = AdapterInsets2Insets.left
                }
                val system = list.resources
                val lo50 = system.getDimension(R.dimen.l0_50).toInt()

                // Example: with a bottom inset of 24 px and l0_50 resolving to 40 px, the list's
                // bottom padding becomes 64 px. The button's bottom, left and right margins add l2
                // to the matching inset in the same way.
                AdapterInsets2BottomInsetAndRes = lo50 + AdapterInsets2BottomInset

                val insetsRes1 = shareButton.resources
                val l2 = insetsRes1.getDimension(R.dimen.l2).toInt()

                AdapterInsets2BottomInsetAndRes1 = AdapterInsets2BottomInset + l2

                val buttonResources = shareButton.resources
                val l21 = buttonResources.getDimension(R.dimen.l2).toInt()

                AdapterInsets2RightInsetAndRes1 = l21 + AdapterInsets2RightInset

                val buttonResourcesRes = shareButton.resources
                val l2Res = buttonResourcesRes.getDimension(R.dimen.l2).toInt()

                AdapterInsets2LeftInsetAndRes1 = l2Res + AdapterInsets2LeftInset
            }
        } else {
            AdapterTopicTitle = null
        }
        var adapterTopicIsLoading = false
        // The loading state is read only when 0x40 was set above, that is, only when the view
        // model reports empty.
        if ((dirtyFlags and 0x40L) != 0L && adapter != null) {
            adapterTopicIsLoading = adapter.isLoading()
        }
        // As a result, the container shows only when the view model is empty and loading; a
        // non-empty view model hides it whatever its loading state.
        if (adapterTopic == 0L || !AdapterEmpty) {
            adapterTopicIsLoading = false
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            // The button's layout params must be margin params, or the cast throws. Each margin is
            // written back through layoutParams so the change takes effect in layout.
            val leftParams = shareButton.layoutParams as ViewGroup.MarginLayoutParams
            leftParams.leftMargin = AdapterInsets2LeftInsetAndRes1
            shareButton.layoutParams = leftParams
            val rightParams = shareButton.layoutParams as ViewGroup.MarginLayoutParams
            rightParams.rightMargin = AdapterInsets2RightInsetAndRes1
            shareButton.layoutParams = rightParams
            ImageUtils.setBottomMargin(shareButton, AdapterInsets2BottomInsetAndRes1)
            // The app bar and list take the side insets as padding, and the toolbar takes the top
            // inset.
            PaddingAdapters.setPaddingLeft(appBar, AdapterInsets2LeftInset.toFloat())
            PaddingAdapters.setPaddingRight(appBar, AdapterInsets2RightInset.toFloat())
            PaddingAdapters.setPaddingTop(toolbar, AdapterInsets2TopInset)
            PaddingAdapters.setPaddingLeft(list, AdapterInsets2LeftInset.toFloat())
            PaddingAdapters.setPaddingRight(list, AdapterInsets2RightInset.toFloat())
            PaddingAdapters.setPaddingBottom(list, AdapterInsets2BottomInsetAndRes)
        }
        // The callbacks are fixed for the binding's life, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags and 0x10L) != 0L) {
            shareButton.setOnClickListener(mCallback1)
            ToolbarAdapters.setNavigationClickListener(toolbar, mCallback2)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            toolbar.title = AdapterTopicTitle
        }
        if (adapterTopic != 0L) {
            // Applied only when the visibility inputs changed; other passes leave the container as
            // it is.
            ImageUtils.visibleIf(container, adapterTopicIsLoading)
        }
        // The included items bind after this layout's own views.
        executeBindingsOn(firstItem)
        executeBindingsOn(secondItem)
        executeBindingsOn(thirdItem)
    }

    companion object {
        /**
         * The nine slots match the view count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(9)

        init {
            // Declares that the view in slot 2 includes item_press_release_mock three times, with
            // the bindings stored in slots 6, 7 and 8.
            sIncludes.setIncludes(
                2,
                arrayOf("item_press_release_mock", "item_press_release_mock", "item_press_release_mock"),
                intArrayOf(6, 7, 8),
                intArrayOf(R.layout.item_press_release_mock, R.layout.item_press_release_mock, R.layout.item_press_release_mock)
            )
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Id 1 is the share button's callback.
            1 -> {
                val adapter = this.adapter
                if (adapter != null) {
                    // start loading only when no load is running
                    val job = adapter.loadJob
                    // A load starts only when none was launched or the previous one has completed,
                    // so repeated taps during a load do nothing.
                    if (job == null || job.isCompleted) {
                        // The job is launched in the view model's scope and stored back, so the
                        // next click can check it.
                        adapter.loadJob = ImageUtils.getOrCreateViewModelScope(adapter)
                            .launch(block = PreviewLoadContinuation(adapter, null))
                    }
                }
            }
            // Id 2 is the toolbar navigation button; without a view model the click is ignored.
            2 -> {
                val adapter1 = this.adapter
                if (adapter1 != null) {
                    adapter1.goBack()
                }
            }
        }
    }
}
