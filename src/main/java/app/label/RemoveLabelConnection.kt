package app.label

import com.alvolio.persistence.model.LabelConnection
import app.label.usecase.DeleteLabelConnection
import usecase.UseCase
import usecase.execute

class RemoveLabelConnection(
    private val delete: DeleteLabelConnection,
) : UseCase<LabelConnection, Unit> {

    override suspend fun use(input: LabelConnection) {
        val result = delete.execute(input)
        // Any unsuccessful delete is turned into an exception, so
        // failures are never silent.
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        result.getOrThrow()
    }
}
