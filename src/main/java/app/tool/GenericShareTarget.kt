package app.tool

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.alvolio.persistence.model.Article

/**
 * The target for every app without a dedicated one: it opens the system chooser.
 */
class GenericShareTarget(val article: Article) : ShareTarget() {

    override val targetPackage: String = ""

    override fun buildShareText(resources: Resources): String = "${article.title}\n${article.url}"

    override suspend fun createIntent(context: Context): Intent {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, buildShareText(context.resources))
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
