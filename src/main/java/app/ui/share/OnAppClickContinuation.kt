package app.ui.share

import android.content.Context
import apps.AppItem
import com.alvolio.app.ui.share.ShareActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ShareViewModel.onAppClick(app: AppItem, context: Context) {
    app.target.share(context)

    // Offered only after share returns, so finishing follows the share call.
    offer(ShareActivity.FinishOnErrorCallback())
}

/**
 * A share row's click as its binding launches it in the ViewModel's scope: shares through the
 * row's target, then closes the sheet.
 */
class OnAppClickContinuation(
    private val app: AppItem,
    private val context: Context,
    private val viewModel: ShareViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAppClick(app, context)
    }
}
