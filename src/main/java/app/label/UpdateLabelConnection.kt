/*
 * Saves one label connection through the insert use case and rethrows the exception of a failed
 * result.
 */
package app.label

import com.alvolio.persistence.model.LabelConnection
import app.label.usecase.InsertLabelConnection
import usecase.UseCase
import usecase.execute

class UpdateLabelConnection(
    private val insert: InsertLabelConnection,
) : UseCase<LabelConnection, Unit> {

    override suspend fun use(input: LabelConnection) {
        // The connection is wrapped as a single Request.Item before the insert use case gets it.
        val result = insert.execute(InsertLabelConnection.Request.Item(input))
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        result.getOrThrow()
    }
}
