/*
 * Deletes a label through the view model's use case, going back on success and logging the
 * exception on failure.
 */
package ui.binding

import com.alvolio.app.label.Label
import timber.log.Timber

suspend fun LabelEditViewModel.deleteLabel(label: Label) = deleteLabelUseCase(label).let {
    val isSuccess = it.isSuccess
    if (isSuccess) {
        it.getOrThrow()
        goBack()
    }
    if (it.isFailure) {
        Timber.e(it.exceptionOrNull())
    }
}
