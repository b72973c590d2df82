/*
 * Builds the home-screen widget. For each widget id, it looks up the topic id stored for that
 * widget, loads the topic, and fills a RemoteViews with a list adapter, a header text and a click
 * template. The list adapter is served by AlvoTecService. Row taps go to AlvoTecActionReceiver.
 * requestUpdate sends the update broadcast that brings control back to onUpdate.
 */
package com.alvolio.app.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.annotation.WorkerThread
import com.alvolio.app.R
import app.di5.DefaultScopeProvider
import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject
import app.widget.WidgetTopic
import topic.GetTopic

class AlvoTecProvider : AppWidgetProvider() {
  /**
   * Both dependencies are resolved lazily from DefaultScopeProvider on first use: settingsRepo
   * maps a widget id to a topic id, and topicRepo maps a topic id to a topic.
   */
  private val settingsRepo: WidgetTopic by DefaultScopeProvider.INSTANCE.inject()
  private val topicRepo: GetTopic by DefaultScopeProvider.INSTANCE.inject()

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)
  }

  override fun onUpdate(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetIds: IntArray?
  ) {
    if (context == null || appWidgetManager == null || appWidgetIds == null) return
    appWidgetIds.forEach {
      // runBlocking blocks the broadcast thread while each widget is built. A null result skips
      // only that widget, which keeps the views it already shows.
      val uiupdate = runBlocking {
        buildWidget(context, it)
      } ?: return@forEach

      appWidgetManager.updateAppWidget(it, uiupdate)
    }
  }

  @WorkerThread
  suspend fun buildWidget(context: Context, widgetId: Int): RemoteViews? {
    // If either lookup has no result, it returns null, so a widget with no stored topic or a
    // deleted topic is left as it is.
    val topicId = settingsRepo.apply(widgetId).firstResult() ?: return null
    val topic = topicRepo.apply(topicId).firstResult() ?: return null
    val remoteUI = RemoteViews(context.packageName, R.layout.widget_news)
    // The widget id extra is what AlvoTecService reads to build a factory for this widget.
    val updateIntent: Intent = Intent(context, AlvoTecService::class.java)
      .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
      .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    // Setting the data to the intent's own URI makes intents for different widget ids unequal
    // under Intent.filterEquals, so the system does not share one adapter binding across widgets.
    updateIntent.data = Uri.parse(updateIntent.toUri(Intent.URI_INTENT_SCHEME))

    remoteUI.setRemoteAdapter(R.id.widget_news_layout, updateIntent)
    // For a topic titled "Sports", the header reads "Sports Newswire".
    remoteUI.setTextViewText(R.id.widget_news_newswire, "${topic.title} Newswire")

    val intent =
      context
        .let(AlvoTecActionReceiver::createIntent)
    // The request code is the sum of the action's characters
    val pendingIntent =
      PendingIntent.getBroadcast(
        context,
        AlvoTecActionReceiver.ACTION_WIDGET_CLICK.toCharArray().sumBy { it.toInt() },
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      )
    // Each row's fill-in intent is merged into this template, which is why the PendingIntent is
    // FLAG_MUTABLE: an immutable one would drop the row's article extra.
    remoteUI.setPendingIntentTemplate(R.id.widget_news_layout, pendingIntent)

    return remoteUI
  }

  companion object {
    /**
     * Sends the ids through the application context to this provider, and AppWidgetProvider passes
     * them on to onUpdate.
     */
    fun requestUpdate(widgetsIds: IntArray, context: Context) {
      Intent(context.applicationContext, AlvoTecProvider::class.java)
        .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetsIds)
        .let(context.applicationContext::sendBroadcast)
    }
  }
}
