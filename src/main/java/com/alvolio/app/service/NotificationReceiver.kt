/*
 * Receives Firebase messages, copies each message's data map into a Properties object, and
 * enqueues it for NotificationDispatcher, which posts the notification. New registration tokens
 * are accepted and discarded.
 */
package com.alvolio.app.service

import android.content.ComponentName
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.JobIntentService
import java.util.Properties

/**
 * A handler for Firebase Notifications.
 */
class NotificationReceiver : FirebaseMessagingService() {
  /**
   * The empty body means a refreshed token is neither stored nor sent anywhere.
   */
  override fun onNewToken(token: String) {
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val appContext = applicationContext
    val intent = Intent().putExtra("notification.data", message.data.toProperties())

    val component = ComponentName(appContext, NotificationDispatcher::class.java)
    // Queues the message data for NotificationDispatcher as job 100
    JobIntentService.enqueueWork(appContext, component, 100, intent)
  }

  /**
   * Properties is a Hashtable and therefore Serializable, which lets the data travel as an intent
   * extra and matches the Properties cast in NotificationDispatcher. For example,
   * {"title":"Hi","link":"…"} becomes two properties.
   */
  fun Map<String, String>.toProperties() = Properties().also { it.putAll(this) }
}
