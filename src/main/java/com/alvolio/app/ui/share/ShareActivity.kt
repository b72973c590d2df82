/*
 * Shows a bottom sheet listing apps that can share an article passed in the launching intent. The
 * view model receives that article and returns the app list from the package manager. The sheet
 * behavior is made lazily from the sheet view through a factory, and the sheet expands once that
 * view is attached. Closing works from both ends: finish() collapses the sheet and fades the
 * divider before really finishing. The sheet callback calls finish() whenever the sheet collapses
 * or hides, and a flag stops repeated calls.
 */
package com.alvolio.app.ui.share

import action.ActionHandler
import action.BaseAction
import app.ui.lists.ShareAppListAdapter as AppAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.doOnAttach
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.alvolio.app.R
import com.alvolio.arch.factory.FactoryPropertyDelegate
import com.alvolio.persistence.model.Article
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rallemex.grimoire.transfusion.live.InLifecycleOwnerBinder
import app.binding2.ActivityShareBinding
import diff.submitList
import factory.Factory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.ActivityNavigator
import service.AppService
import app.ui.share.ShareViewModel
import tracking.trackScreen

class ShareActivity : ActivityNavigator(R.layout.activity_share) {

    override val binding: ActivityShareBinding by InLifecycleOwnerBinder(ActivityShareBinding::class.java, this)
    /**
     * requireNotNull throws when the intent carries no article under the extra_article key.
     */
    override val viewModel: ShareViewModel by viewModel { parametersOf(requireNotNull(intent.getParcelableExtra<Article>("extra_article"))) }
    private val adapter: AppAdapter by FactoryPropertyDelegate(inject<AppService>(), this)
    /**
     * Built on first access from this activity by BottomSheetBehaviorFactory, so the binding's
     * sheet view must exist before it is read.
     */
    val bottomSheet: BottomSheetBehavior<View> by FactoryPropertyDelegate(lazyOf(BottomSheetBehaviorFactory()), this)
    private val bottomSheetCallback = SheetStateCallback()
    /**
     * Set on the first finish() call; every later call returns at once.
     */
    private var finishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing 0 for both animations turns off the window transition, leaving the sheet's own
        // motion as the only visible animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        trackScreen("Sharing")
        binding.recyclerView.adapter = adapter
        with(bottomSheet) {
            isHideable = true
            // A 1-pixel peek means the collapsed state is effectively closed, which is why the
            // callback finishes the activity on collapse.
            peekHeight = 1
            addBottomSheetCallback(bottomSheetCallback)
        }
        // The state change waits until the sheet view is attached to a window.
        binding.shareSheet.doOnAttach {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        lifecycleScope.launchWhenStarted {
            // getApps runs in this coroutine, which starts once the activity reaches STARTED.
            adapter.submitList(viewModel.getApps(packageManager))
        }
    }

    /**
     * This activity has no NavController, and reading the property throws.
     */
    override val navController: NavController get() {
        throw NotImplementedError("")
    }

    override fun finish() {
        if (finishing) return
        finishing = true
        // The sheet callback below calls finish() on STATE_COLLAPSED, and this method also passes
        // STATE_COLLAPSED; the flag above makes that second call return at once.
        if (bottomSheet.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // super.finish() runs only in the end action, after the divider has faded to fully
        // transparent.
        binding.divider.animate().alpha(0f).withEndAction { super.finish() }.start()

    }

    class BottomSheetBehaviorFactory : Factory<ShareActivity, BottomSheetBehavior<View>> {
        override fun create(dependency: ShareActivity): BottomSheetBehavior<View> {
            return BottomSheetBehavior.from(dependency.binding.shareSheet)
        }
    }

    /**
     * Action that finishes whichever activity it is performed on.
     */
    class FinishOnErrorCallback : BaseAction(), ActionHandler {

        override fun perform(activity: ComponentActivity) {
            activity.finish()
        }
    }

    inner class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Both states close the activity; with a 1-pixel peek height, a collapsed sheet is
                // no longer visible in practice.
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                    finish()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

    companion object {

    }
}
