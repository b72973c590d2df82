package app.label

import app.label.model.Label
import app.label.usecase.ValidationUseCase
import app.theme.ThemeColors
import usecase.UseCase

class GetLabelById(
    private val select: ValidationUseCase,
) : UseCase<Long, Label> {

    override suspend fun use(id: Long): Label {
        val result = select.use(id)
        // Any unsuccessful result is rethrown as an exception, so callers only receive a value.
        if (!result.isSuccess()) throw ThemeColors.toException(result)
        return result.value()
    }
}
