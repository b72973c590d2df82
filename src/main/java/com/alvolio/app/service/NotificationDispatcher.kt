package com.alvolio.app.service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alvolio.app.ui.MainActivity
import java.util.Properties

/**
 * Posts the message data NotificationReceiver enqueues as a notification. Tapping it opens the
 * app (MainActivity) with the message's link as data, or on its start when there is none.
 */
class NotificationDispatcher : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val data = intent.getSerializableExtra("notification.data") as? Properties ?: return
        val link = data.getProperty("link")

        val open = Intent(this, MainActivity::class.java)
        if (!link.isNullOrEmpty()) {
            open.action = Intent.ACTION_VIEW
            open.data = Uri.parse(link)
        }
        val contentIntent = PendingIntent.getActivity(
            this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The startup task creates the channel under this id.
        val notification = NotificationCompat.Builder(this, "$packageName.notifications.default")
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(data.getProperty("title"))
            .setContentText(data.getProperty("body"))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Each message gets its own id, so a new one does not replace the last.
        NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toInt(), notification)
    }
}
