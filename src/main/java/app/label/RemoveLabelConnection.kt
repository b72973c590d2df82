package app.label

import app.label.model.LabelConnection
import app.label.usecase.DeleteLabelConnection
import app.theme.ThemeColors
import usecase.UseCase

class RemoveLabelConnection(
    private val delete: DeleteLabelConnection,
) : UseCase<LabelConnection, Unit> {

    override suspend fun use(input: LabelConnection) {
        val result = delete.use(input)
        // Any unsuccessful delete is turned into an exception by ThemeColors.toException, so
        // failures are never silent.
        if (!result.isSuccess()) throw ThemeColors.toException(result)
        result.value()
    }
}
