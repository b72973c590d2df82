/*
 * Shows a label's or newswire's bookmarks in a list, and defines actions that act on this screen
 * or on MainActivity. A view model built from the fragment arguments supplies a stream of
 * bookmarks, which onViewCreated collects into a lazily built adapter. The view model's
 * bookmarkSource is attached to the same list. ScrollToTop and SameLabelSelected affect only a
 * LabelFragment, while the two snackbar actions share LabelSnackbarAction's build, customize, then
 * show sequence.
 */
package com.alvolio.app.ui.label

import action.ActivityAction
import action.BaseAction
import action.FragmentAction
import adapter.GenericAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.binding2.LabelFragmentBinding
import app.util.setVisible
import delegates.lazyProperty
import diff.submitList
import label.LabelFragmentArgs
import label.LabelViewModel
import label.LiveDataBinder
import label.ScrollToTopRunnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.BindingScreen
import theme.themeColor
import tool.DividerDecoration
import tracking.trackScreen

class LabelFragment : BindingScreen<LabelFragmentBinding>(R.layout.fragment_label) {

    class ScrollToTop : BaseAction(), FragmentAction {
        override fun perform(fragment: Fragment) {
            if (fragment !is LabelFragment) {
                return
            }
            // Reading binding means this action must only run while the fragment has a view.
            val list = fragment.binding.labelList
            // The list first jumps straight to row 3 with no animation; the posted runnable, given
            // the list and target 0, runs after this jump on the list's message queue.
            list.scrollToPosition(3)
            list.post(ScrollToTopRunnable(list, 0))
        }
    }

    /**
     * [ScrollToTop] as a row's binding offers it when the label already shown is tapped.
     */
    class SameLabelSelected : BaseAction(), FragmentAction {
        /**
         * A new ScrollToTop is used, so the same LabelFragment check applies.
         */
        override fun perform(fragment: Fragment) = ScrollToTop().perform(fragment)
    }

    /**
     * Built on first use, which happens in onViewCreated; it takes viewLifecycleOwner, so it must
     * not be read before a view exists.
     */
    private val labelAdapter by lazyProperty {
        GenericAdapter(
            viewLifecycleOwner,
            LiveDataBinder(viewModel, viewModel)
        )
    }

    override val viewModel: LabelViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments.
        parametersOf(LabelFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen("Labels")
        // The adapter is set before bookmarkSource is attached and before collecting starts, so
        // both act on a list that already has its adapter.
        binding.labelList.adapter = labelAdapter
        binding.labelList.addItemDecoration(
            DividerDecoration(requireContext(), 1, R.drawable.divider_1dp, null)
        )
        viewModel.bookmarkSource.attach(viewLifecycleOwner, binding.labelList)
        // Delete label acts on a label only, so a newswire's list goes without it.
        setVisible(view.findViewById(R.id.label_delete), viewModel.isLabel)
        // Collection pauses while the view lifecycle is below STARTED and ends when the view is
        // destroyed, so submitList never reaches a dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bookmarks.collect { labelAdapter.submitList(it) }
        }
    }

    class AddLabelSnackbar(
        val callback: () -> Unit
    ) : LabelSnackbarAction() {

        override fun customize(context: Context, snackbar: Snackbar) {
            // The stored callback runs when the action button is tapped.
            snackbar.setAction(R.string.saved_stories_add_label) { callback() }
            val actionColor = themeColor(context, R.attr.colorPrimary)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
            val messageColor = themeColor(context, R.attr.colorOnSecondary)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(messageColor)
            snackbar.view.backgroundTintList = ColorStateList.valueOf(themeColor(context, R.attr.colorSecondary))
            snackbar.setText(R.string.saved_stories_article_added)
        }
    }

    class UndoSnackbar(
        var callback: () -> Unit
    ) : LabelSnackbarAction() {

        override fun customize(context: Context, snackbar: Snackbar) {
            snackbar.setAction(R.string.saved_stories_undo) { callback() }
            val actionColor = themeColor(context, R.attr.colorPrimary)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
            val messageColor = themeColor(context, R.attr.colorOnSecondary)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(messageColor)
            snackbar.view.backgroundTintList = ColorStateList.valueOf(themeColor(context, R.attr.colorSecondary))
            snackbar.setText(R.string.saved_stories_article_removed)
        }
    }

    /**
     * Shows a snackbar on [MainActivity]; subclasses set its action, colors and text.
     */
    abstract class LabelSnackbarAction : BaseAction(), ActivityAction {
        /**
         * Final, so every subclass shows its snackbar the same way and differs only in customize;
         * any activity other than MainActivity gets no snackbar.
         */
        final override fun perform(activity: ComponentActivity) {
            if (activity !is MainActivity) {
                return
            }
            // The initial text is always replaced, because each customize calls setText.
            val snackbar = Snackbar.make(activity.binding.snackbarAnchor, R.string.empty, Snackbar.LENGTH_LONG)
            // Customizing before show means the action, colors and text are set before the
            // snackbar appears.
            customize(activity, snackbar)
            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            snackbar.show()
        }

        abstract fun customize(context: Context, snackbar: Snackbar)
    }
}
