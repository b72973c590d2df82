/*
 * Removes a label and navigates back only when the removal succeeds.
 */
package label

import entity.Label
import usecase.execute

suspend fun LabelViewModel.deleteLabelCoroutine(label: Label) {
    val result = removeLabel.execute(label)

    if (result.isSuccess) {
        result.map {
            goBack()
        }
    }
}
