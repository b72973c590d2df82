/*
 * Saves a label by passing it to the insert use case; a failed result is rethrown as its
 * exception, success returns nothing.
 */
package app.label

import com.alvolio.persistence.model.Label
import app.label.usecase.InsertLabel
import usecase.UseCase
import usecase.execute

class UpdateLabel(
    private val label: InsertLabel,
) : UseCase<Label, Unit> {

    override suspend fun use(input: Label) {
        val result = label.execute(input)
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        result.getOrThrow()
    }
}
