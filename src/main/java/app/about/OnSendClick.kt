package app.about

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The contact form's submit, as its binding launches it: sends the form through [AboutViewModel.onSendClick].
 * [completion] is the continuation of the compiled coroutine form and is not used.
 */
class OnSendClick(
    private val viewModel: AboutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onSendClick()
    }
}
