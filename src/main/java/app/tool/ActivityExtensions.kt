package app.tool

import android.content.Intent
import android.content.pm.PackageManager
import com.alvolio.persistence.model.Article

/**
 * Lists the share targets for an article from the apps that accept plain text, one per target
 * class, with the generic target placed last.
 */
suspend fun getSharableTargets(packageManager: PackageManager, article: Article): List<ShareTarget> {
    // Only activities that accept a plain-text send are considered.
    val type = Intent(Intent.ACTION_SEND).setType("text/plain")
    val mapper = ShareTargetMapper(article)
    return packageManager.queryIntentActivities(type, 0).asSequence()
        .map { mapper.invoke(it) as ShareTarget }
        // Apps without a dedicated target all map to GenericShareTarget and collapse into one entry.
        .distinctBy { TargetClassSelector.INSTANCE.invoke(it) }
        .sortedWith(TargetComparator<ShareTarget>())
        .toList()
}
