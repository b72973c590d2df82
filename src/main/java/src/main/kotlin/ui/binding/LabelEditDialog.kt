/*
 * Shows label editing as a dialog whose view model is built from the label stored in the fragment
 * arguments, which may be null. After the view is created, a list adapter bound to that view model
 * gets the view model's colors once the view lifecycle is started. The companion show attaches a
 * new dialog to the calling fragment's child fragment manager and stores the label argument.
 */
package ui.binding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alvolio.app.R
import com.alvolio.app.adapter.GenericAdapter
import app.binding2.DialogLabelEditBinding
import com.alvolio.app.diff.submitList
import com.alvolio.app.label.Label
import com.alvolio.app.property.lazyProperty
import app.screen.BaseDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LabelEditDialog : BaseDialog<DialogLabelEditBinding>(R.layout.dialog_label_edit) {

    /**
     * The key must match the one that show writes, so both places change together.
     */
    override val viewModel: LabelEditViewModel by viewModel { parametersOf(requireArguments().getParcelable<Label>("arg_label")) }
    private val adapter by lazyProperty { GenericAdapter(viewLifecycleOwner, StateBinder(viewModel, viewModel)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.submitList(viewModel.colors)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog theme is applied in onCreate, before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    companion object {
        fun show(fragment: Fragment, label: Label? = null) = with(fragment.childFragmentManager) {
            LabelEditDialog().also {
                it.show(this, "label_edit_dialog")

                it.arguments = bundleOf("arg_label" to label)
            }
            // Callers only open the dialog; nothing is returned to them.
            Unit
        }

    }
}
