package app.util

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import adapters.ViewAdapters
import kotlinx.coroutines.CoroutineScope

/**
 * View and scope helpers the bindings call by these names.
 */
fun setVisible(view: View, visible: Boolean) = ViewAdapters.setVisible(view, visible)

fun setBottomMargin(view: View, margin: Int) = ViewAdapters.setBottomMargin(view, margin)

/** The model's own scope, cancelled when the model is cleared. */
fun getOrCreateViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
