/*
 * Serves the widget list adapter. It reads the widget id that AlvoTecProvider put on the adapter
 * intent and asks Koin for an ArticleWidgetFactory built with that id. A missing intent or a
 * missing extra falls back to id 0.
 */
package com.alvolio.app.service

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService
import app.di5.DefaultScopeProvider
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import app.widget2.ArticleWidgetFactory

class AlvoTecService : RemoteViewsService() {
  override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
    val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
    return DefaultScopeProvider.INSTANCE.get<ArticleWidgetFactory> {
      parametersOf(appWidgetId)
    } as RemoteViewsFactory
  }
}
