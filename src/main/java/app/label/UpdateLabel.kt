package app.label

import app.label.model.Label
import app.label.usecase.InsertLabel
import app.theme.ThemeColors
import usecase.UseCase

class UpdateLabel(
    private val label: InsertLabel,
) : UseCase<Label, Unit> {

    override suspend fun use(input: Label) {
        // The update is delegated to InsertLabel; any unsuccessful result is rethrown as an
        // exception.
        val result = label.use(input)
        if (!result.isSuccess()) throw ThemeColors.toException(result)
        result.value()
    }
}
