package screen

import action.ActionDispatcher
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.screen.BaseScreen

/**
 * Binding variable id of `viewModel` in every screen layout.
 */
const val VIEW_MODEL_VARIABLE = 36

/**
 * Shows [viewModel] in [binding] for the life of the fragment's view and runs the actions the
 * ViewModel offers on this fragment.
 */
fun Fragment.attachScreen(binding: ViewDataBinding, viewModel: BaseScreen) {
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setVariable(VIEW_MODEL_VARIABLE, viewModel)
    ActionDispatcher.collect(viewLifecycleOwner, viewModel.getEvents()) { action ->
        ActionDispatcher.run(this, action)
    }
}
