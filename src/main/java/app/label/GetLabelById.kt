/*
 * Looks up a label by id through the validation use case and returns it, rethrowing the failure's
 * exception when the call fails.
 */
package app.label

import com.alvolio.persistence.model.Label
import app.label.usecase.ValidationUseCase
import usecase.UseCase
import usecase.execute

class GetLabelById(
    private val select: ValidationUseCase,
) : UseCase<Long, Label> {

    override suspend fun use(id: Long): Label {
        val result = select.execute(id)
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        return result.getOrThrow()
    }
}
