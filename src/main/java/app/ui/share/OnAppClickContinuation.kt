package app.ui.share

import android.content.Context
import apps.AppItem
import com.alvolio.app.ui.share.ShareActivity

suspend fun ShareViewModel.onAppClick(app: AppItem, context: Context) {
    app.target.share(context)

    // Offered only after share returns, so finishing follows the share call.
    offer(ShareActivity.FinishOnErrorCallback())
}
