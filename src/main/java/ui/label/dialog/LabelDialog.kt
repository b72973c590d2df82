/*
 * Shows a dialog for editing the labels of the Article passed under "arg_article". A Koin view
 * model built from that article exposes label items, which are collected while the view is started
 * and submitted to a GenericAdapter on the label list. A nested action opens LabelEditDialog from
 * a given fragment.
 */
package ui.label.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import action.ActivityAware
import action.BaseAction
import app.binding2.LabelDialogBinding
import app.screen.BaseDialog
import com.alvolio.app.R
import com.alvolio.app.adapter.GenericAdapter
import com.alvolio.persistence.model.Article
import diff.submitList
import lifecycle.viewLifecycleLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.LabelEditDialog

/**
 * Edit the labels for a single [Article]
 */
class LabelDialog : BaseDialog<LabelDialogBinding>(R.layout.dialog_label) {
    /**
     * We need to start the create label dialog
     */
    internal class LabelDialogCallbacks : BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) {
            LabelEditDialog.show(fragment)

        }
    }

    override val viewModel: LabelViewModel by viewModel {
        // Throws when the dialog has no arguments or the article argument is absent, so callers
        // must set it before showing.
        parametersOf(requireNotNull(requireArguments().getParcelable<Article>("arg_article")))
    }

    private val adapter by viewLifecycleLazy {
        GenericAdapter(viewLifecycleOwner, LabelItemActions(viewModel, viewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //schedule updating the label list
        binding.labelList.adapter = adapter

        // Collection is suspended while the view is below STARTED and cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.labelItems.collect { list ->
                adapter.submitList(list)
            }
        }
    }

    companion object
}
