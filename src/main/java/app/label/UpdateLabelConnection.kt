package app.label

import app.label.model.LabelConnection
import app.label.usecase.InsertLabelConnection
import app.theme.ThemeColors
import usecase.UseCase

class UpdateLabelConnection(
    private val insert: InsertLabelConnection,
) : UseCase<LabelConnection, Unit> {

    override suspend fun use(input: LabelConnection) {
        // InsertLabelConnection takes a Request, so the single connection is wrapped in
        // Request.Item.
        val result = insert.use(InsertLabelConnection.Request.Item(input))
        if (!result.isSuccess()) throw ThemeColors.toException(result)
        result.value()
    }
}
