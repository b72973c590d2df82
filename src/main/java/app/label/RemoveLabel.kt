/*
 * Deletes the given label through the delete use case, returning nothing on success and rethrowing
 * the underlying exception on failure.
 */
package app.label

import com.alvolio.persistence.model.Label
import app.label.usecase.DeleteLabel
import usecase.UseCase
import usecase.execute

class RemoveLabel(
    private val label: DeleteLabel,
) : UseCase<Label, Unit> {

    override suspend fun use(input: Label) {
        val result = label.execute(input)
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        result.getOrThrow()
    }
}
