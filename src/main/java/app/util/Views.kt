package app.util

import android.view.View
import androidx.lifecycle.ViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.lifecycle.viewModelScope
import adapters.ViewAdapters
import kotlinx.coroutines.CoroutineScope

/**
 * View and scope helpers the bindings call by these names.
 */
fun setVisible(view: View, visible: Boolean) = ViewAdapters.visibleIf(view, visible)

/** The live feed hands its "scrolled to the top" flag: the button hides while it is set. */
fun setShown(button: FloatingActionButton, onTop: Boolean) = if (onTop) button.hide() else button.show()

fun setBottomMargin(view: View, margin: Int) = ViewAdapters.setBottomMargin(view, margin)

/** The model's own scope, cancelled when the model is cleared. */
fun getOrCreateViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
