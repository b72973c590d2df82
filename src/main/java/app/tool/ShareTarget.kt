/*
 * Subclasses supply the share text and the target package, and share() sends that text to the
 * target app's ACTION_SEND activity.
 */
package app.tool

import android.content.Context
import android.content.Intent
import android.content.res.Resources

abstract class ShareTarget {
    abstract fun buildShareText(resources: Resources): String
    abstract val targetPackage: String
    open suspend fun createIntent(context: Context): Intent{
        // FLAG_ACTIVITY_NEW_TASK lets share() start the activity from a context that is not an
        // Activity.
        return Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(targetPackage).putExtra(Intent.EXTRA_TEXT,
            buildShareText(context.resources)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    suspend fun share(context: Context) {
        context.startActivity(createIntent(context))
    }
}
