/*
 * Binds a favorites screen layout to a FavoritesViewModel. Setting the variable or a field change
 * on it ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and reruns only the matching groups: view visibility from state,
 * padding and fab margins from insets, and listener wiring on the static pass. Clicks from the
 * buttons, fab and toolbar come back with an integer source id through onClick or onMenuItemClick
 * and become viewModel calls.
 */
package app.binding2

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import com.alvolio.app.R
import com.alvolio.app.ui.favorites.FavoritesFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.favorites.FavoritesViewModel
import app.favorites.FavoritesState
import app.favorites.load
import app.favorites.toggleEdit
import app.insets.setPaddingBottom
import app.insets.setPaddingLeft
import app.insets.setPaddingRight
import app.insets.setPaddingTop
import app.toolbar.setMenuItemClickListener
import app.toolbar.setNavigationClickListener
import app.ui.ClickListener
import animation.MenuActionListener
import app.util.getOrCreateViewModelScope
import app.util.setBottomMargin
import app.util.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The views come from the array built by mapBindings. Indices 1 and 8 go to the superclass as
 * recyclerView and toolbar, and init casts the remaining indices into the fields below.
 */
open class FavoritesFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FavoritesBinding(
    component, view, 1, os[1] as RecyclerView, os[8] as MaterialToolbar
), ClickListener.Handler2, MenuActionListener.Handler {
    // bit 0: viewModel, bit 1: state, bit 2: insets, bit 3: static bindings
    private var dirtyFlags: Long = -0x1
    /**
     * Visible only in the initial, empty, non-edit state, and clickable as source 1 to navigate to
     * the category screen.
     */
    private val categoryButtonLayout: LinearLayout
    private val contentContainer: LinearLayout
    private val actionButton: MaterialButton
    private val refreshButton: MaterialButton
    private val fab: ExtendedFloatingActionButton
    private val appBarLayout: AppBarLayout
    /**
     * Each listener carries the source id that onClick switches on: category 1, action 2, refresh
     * 3, fab 4, toolbar menu 5 and navigation 6. Source 5 is routed to onMenuItemClick instead,
     * which is why onClick has no case 5.
     */
    private val actionClickListener: View.OnClickListener
    private val toolbarMenuListener: MenuActionListener
    private val refreshClickListener: View.OnClickListener
    private val categoryClickListener: View.OnClickListener
    private val navigationListener: View.OnClickListener
    private val fabClickListener: View.OnClickListener

    /**
     * Accepts only variable id 36 and returns false for any other id. Registering the viewModel as
     * local field 0 is what routes its property changes into onFieldChange with localFieldId 0.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 36: id of the viewModel variable
        if (36 == variableId) {
            val viewModel = variable as FavoritesViewModel?
            updateRegistration(0, viewModel)
            this.viewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(36)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Returns true only for the three field ids it recognises, and leaves dirtyFlags alone
     * otherwise. For example, a state change (31) sets 0x2, so the next executeBindings reruns the
     * 0xb visibility group but skips the 0xd insets group and the listeners.
     */
    override fun onFieldChange(localFieldId: Int, ViewModel: Any?, fieldId: Int): Boolean {
        var change = false
        when (localFieldId) {
            0 -> {
                // 0: whole object, 31: state, 12: insets
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1
                    }
                    change = true
                } else if (fieldId == 31) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2
                    }
                    change = true
                } else if (fieldId == 12) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4
                    }
                    change = true
                }
            }
        }
        return change
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped. Mask 0xd covers bits 0, 2 and 3
     * (viewModel, insets, static), and 0xb covers bits 0, 1 and 3 (viewModel, state, static).
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // With a null viewModel, insets or state, these defaults stand: zero padding, fab margins
        // equal to the spacing alone, and false for every visibility call.
        var insetBottom = 0
        var insetTop = 0
        var insetRight = 0
        var insetLeft = 0
        var fabMarginBottom = 0
        var fabMarginRight = 0
        var fabMarginLeft = 0
        var viewModelIsEditMode = false
        var viewModelIsReady = false
        var viewModelIsInitialAndListIsEmptyAndNotEditMode = false
        var viewModelIsNotInitialOrListSizeGt0 = false

        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val insets = viewModel?.insets?.insets
                if (insets != null) {
                    insetBottom = insets.bottom
                    insetTop = insets.top
                    insetRight = insets.right
                    insetLeft = insets.left
                }
                // getDimension gives pixels as a float and toInt truncates. For example, if l2
                // resolves to 16 px and the bottom inset is 48, the fab bottom margin becomes 64.
                val spacing = fab.resources.getDimension(R.dimen.l2).toInt()
                fabMarginBottom = spacing + insetBottom
                fabMarginRight = spacing + insetRight
                fabMarginLeft = spacing + insetLeft
            }
            if (dirtyFlags and 0xbL != 0L) {
                val state: FavoritesState? = viewModel?.state
                if (state != null) {
                    viewModelIsEditMode = state.isEditMode
                    viewModelIsReady = state.isReady
                    // Example: an initial state with listSize 0 and edit mode off hides the
                    // recycler and shows the category buttons. Once any item exists, or the state
                    // is no longer initial, the recycler shows and the category buttons hide.
                    viewModelIsInitialAndListIsEmptyAndNotEditMode =
                        state.isInitial && state.listSize == 0 && !state.isEditMode
                    viewModelIsNotInitialOrListSizeGt0 = !state.isInitial || state.listSize > 0
                }
            }
        }
        if (dirtyFlags and 0xbL != 0L) {
            setVisible(recyclerView, viewModelIsNotInitialOrListSizeGt0)
            setVisible(categoryButtonLayout, viewModelIsInitialAndListIsEmptyAndNotEditMode)
            setVisible(contentContainer, viewModelIsEditMode)
            setVisible(fab, viewModelIsReady)
        }
        // Only the toolbar and the category buttons take the top inset. The recycler and app bar
        // take the side insets, and the recycler and content container take the bottom inset.
        if (dirtyFlags and 0xdL != 0L) {
            setPaddingLeft(recyclerView, insetLeft.toFloat())
            setPaddingRight(recyclerView, insetRight.toFloat())
            setPaddingBottom(recyclerView, insetBottom.toFloat())
            setPaddingTop(toolbar, insetTop.toFloat())
            setPaddingLeft(categoryButtonLayout, insetLeft.toFloat())
            setPaddingTop(categoryButtonLayout, insetTop.toFloat())
            setPaddingRight(categoryButtonLayout, insetRight.toFloat())
            setPaddingBottom(categoryButtonLayout, insetBottom.toFloat())
            setPaddingBottom(contentContainer, insetBottom.toFloat())
            val leftMarginView: View = fab
            // The fab must sit in a parent whose layout params are MarginLayoutParams, or this
            // cast throws. Assigning layoutParams back is what makes the new margin take effect.
            val leftMarginParams = leftMarginView.layoutParams as ViewGroup.MarginLayoutParams
            leftMarginParams.leftMargin = fabMarginLeft
            leftMarginView.layoutParams = leftMarginParams
            val rightMarginView: View = fab
            val rightMarginParams = rightMarginView.layoutParams as ViewGroup.MarginLayoutParams
            rightMarginParams.rightMargin = fabMarginRight
            rightMarginView.layoutParams = rightMarginParams
            setBottomMargin(fab, fabMarginBottom)
            setPaddingLeft(appBarLayout, insetLeft.toFloat())
            setPaddingRight(appBarLayout, insetRight.toFloat())
        }
        // Only invalidateAll sets bit 3, so the listeners are attached on the first pass after
        // construction and after each full invalidation.
        if (dirtyFlags and 0x8L != 0L) {
            setMenuItemClickListener(toolbar, toolbarMenuListener)
            setNavigationClickListener(toolbar, navigationListener)
            categoryButtonLayout.setOnClickListener(categoryClickListener)
            actionButton.setOnClickListener(actionClickListener)
            refreshButton.setOnClickListener(refreshClickListener)
            fab.setOnClickListener(fabClickListener)
        }
    }

    /**
     * Asks mapBindings for 9 views with no included layouts, giving the array indices 0 through 8
     * that the primary constructor and init read.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, null, null)
    ) {
    }

    /**
     * Runs on the click's thread, and every case does nothing when viewModel is null.
     */
    final override fun onClick(
        source: Int,
        view: View
    ) {
        when (source) {
            1 -> {
                val viewModel: FavoritesViewModel? = viewModel
                if (viewModel != null) {
                    viewModel.navigate(ActionOnlyNavDirections(R.id.to_category))
                }
            }

            2 -> viewModel?.offer(FavoritesFragment.ActionEvent())

            // A refresh starts a new load only when there is no job or the last one has completed,
            // so taps during a running load are dropped. The new job is kept in viewModel.loadJob
            // for the next check.
            3 -> {
                val viewModel: FavoritesViewModel? = viewModel
                if (viewModel != null) {
                    val loadJob: Job? = viewModel.loadJob
                    if (loadJob == null || loadJob.isCompleted) {
                        viewModel.loadJob =
                            getOrCreateViewModelScope(viewModel)
                                .launch { viewModel.load(true) }
                    }
                }
            }

            // Unlike refresh, every fab tap launches its own toggleEdit coroutine in the view
            // model scope.
            4 -> {
                val viewModel2 = viewModel
                if (viewModel2 != null) {
                    getOrCreateViewModelScope(viewModel2).launch { viewModel2.toggleEdit() }
                }
            }

            6 -> viewModel?.goBack()
            else -> Unit
        }
    }

    /**
     * True right after construction, because init leaves 0x8 set until the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Because 0x8 is part of every mask in executeBindings,
     * this one bit reruns all groups.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Only the done and edit items act; other item ids, or a null viewModel, do nothing.
     */
    final override fun onMenuItemClick(sourceId: Int, menuItem: MenuItem) {
        val state = viewModel
        if (state != null) {
            when (menuItem.itemId) {
                R.id.action_done -> state.exitEditMode()
                R.id.action_edit -> state.enterEditMode()
            }
        }
    }

    init {
        recyclerView.tag = null
        toolbar.tag = null
        (os[0] as CoordinatorLayout).tag = null
        categoryButtonLayout = os[2] as LinearLayout
        categoryButtonLayout.tag = null
        contentContainer = os[3] as LinearLayout
        contentContainer.tag = null
        actionButton = os[4] as MaterialButton
        actionButton.tag = null
        refreshButton = os[5] as MaterialButton
        refreshButton.tag = null
        fab = os[6] as ExtendedFloatingActionButton
        fab.tag = null
        appBarLayout = os[7] as AppBarLayout
        appBarLayout.tag = null
        // Stores this binding on the root view under R.id.dataBinding, which is where the data
        // binding library looks a binding up from its view.
        view.setTag(R.id.dataBinding, this)
        actionClickListener = ClickListener(this, 2)
        toolbarMenuListener = MenuActionListener(this, 5)
        refreshClickListener = ClickListener(this, 3)
        categoryClickListener = ClickListener(this, 1)
        navigationListener = ClickListener(this, 6)
        fabClickListener = ClickListener(this, 4)
        // Must stay last: the static pass it schedules dereferences every view and listener field
        // assigned above.
        invalidateAll()
    }
}
