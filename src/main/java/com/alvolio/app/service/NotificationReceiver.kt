package com.alvolio.app.service

import android.content.ComponentName
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import w.g_2
import java.util.Properties

/**
 * A handler for Firebase Notifications.
 */
class NotificationReceiver : FirebaseMessagingService() {
  /**
   * Token refreshes are neither stored nor sent.
   */
  override fun onNewToken(token: String) {
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val appContext = applicationContext
    // Properties is a Hashtable and therefore Serializable, so the payload can travel as an intent
    // extra.
    val intent = Intent().putExtra("notification.data", message.data.toProperties())

    val component = ComponentName(appContext, NotificationDispatcher::class.java)
    // Queues the message data for NotificationDispatcher as job 100
    synchronized(g_2.u) {
      val enqueuer = g_2.b(appContext, component, true, 100)
      enqueuer.b(100)
      enqueuer.a(intent)
    }
  }

  /**
   * The entries are copied, so later changes to the source map do not reach the Properties.
   */
  fun Map<String, String>.toProperties() = Properties().also { it.putAll(this) }
}
