/*
 * Saves the name and color onto a copy of the current label, or onto a new timestamped label, then
 * goes back on success or logs failure.
 */
package ui.binding

import com.alvolio.app.label.Label
import timber.log.Timber

suspend fun LabelEditViewModel.saveLabel() = (label?.copy(
    name = name,
    color = color.id
) ?: Label(
    name = name,
    color = color.id,
    createdAt = System.currentTimeMillis(),
)).let { newLabel ->
    val result = saveLabelUseCase(newLabel)
    val isSuccess = result.isSuccess
    if (isSuccess) {
        result.getOrThrow()
        goBack()
    }
    if (result.isFailure) {
        Timber.e(result.exceptionOrNull())
    }
}
