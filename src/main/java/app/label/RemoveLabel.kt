package app.label

import app.label.model.Label
import app.label.usecase.DeleteLabel
import app.theme.ThemeColors
import usecase.UseCase

class RemoveLabel(
    private val label: DeleteLabel,
) : UseCase<Label, Unit> {

    override suspend fun use(input: Label) {
        val result = label.use(input)
        // A failed result surfaces as a thrown exception; otherwise this returns Unit.
        if (!result.isSuccess()) throw ThemeColors.toException(result)
        result.value()
    }
}
