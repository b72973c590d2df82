/*
 * Backs the share screen for one article: it lists the apps that can share it and closes the
 * screen on back by offering the finish callback.
 */
package app.ui.share

import android.content.pm.PackageManager
import apps.AppItem
import com.alvolio.app.ui.share.ShareActivity
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.screen.BaseScreen
import app.tool.getSharableTargets

class ShareViewModel(@JvmField val article: Article) : BaseScreen() {

    override fun goBack() {
        offer(ShareActivity.FinishOnErrorCallback())
    }

    suspend fun getApps(manager: PackageManager): List<AppItem> {
        // The share targets are looked up on the IO dispatcher, off the main thread.
        val targets = withContext(Dispatchers.IO) { getSharableTargets(manager, article) }
        return targets.map { target ->
            AppItem(target)
        }
    }

}
