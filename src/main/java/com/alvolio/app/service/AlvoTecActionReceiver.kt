/*
 * Handles the broadcast from a tapped widget row. It takes the Article extra, wraps it in an
 * ArticleIdentifier, packs both into a Bundle under "identifier" and "focus", and opens the
 * article detail destination of the navigation graph with a new task stack. The intent that
 * createIntent returns carries only the action, so the article extra has to arrive with the
 * received intent. Without that extra, nothing opens.
 */
package com.alvolio.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDeepLinkBuilder
import com.alvolio.app.R
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.persistence.model.Article
import java.io.Serializable
import java.util.HashMap

class AlvoTecActionReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    // A broadcast without a context or an intent is ignored, because no navigation can start
    // without both.
    if (context == null || intent == null) return
    when (intent.action) {
      ACTION_WIDGET_CLICK -> {
        // With no article extra, it returns silently instead of opening an empty detail screen.
        val article = intent.getParcelableExtra<Article>(EXTRA_ARTICLE) ?: return
        val arguments = HashMap<String, Any>()
        arguments["identifier"] = ContentIdentifier.ArticleIdentifier(article)
        arguments["focus"] = article

        // Arguments of the article detail destination
        val bundle = Bundle()
        // ContentIdentifier and Article are both Parcelable, so each check goes to the
        // putParcelable branch. The Serializable branch and the exception are reached only by a
        // type that is neither.
        if (arguments.containsKey("identifier")) {
          val identifier = arguments["identifier"] as ContentIdentifier?
          if (!Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) && identifier != null) {
            if (!Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
              throw UnsupportedOperationException(
                ContentIdentifier::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
              )
            }
            bundle.putSerializable("identifier", Serializable::class.java.cast(identifier))
          } else {
            bundle.putParcelable("identifier", Parcelable::class.java.cast(identifier))
          }
        }
        if (arguments.containsKey("focus")) {
          val focus = arguments["focus"] as Article?
          if (!Parcelable::class.java.isAssignableFrom(Article::class.java) && focus != null) {
            if (!Serializable::class.java.isAssignableFrom(Article::class.java)) {
              throw UnsupportedOperationException(
                Article::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
              )
            }
            bundle.putSerializable("focus", Serializable::class.java.cast(focus))
          } else {
            bundle.putParcelable("focus", Parcelable::class.java.cast(focus))
          }
        }

        // createTaskStackBuilder puts the graph's start destination below the detail screen, so
        // Back from the article leads into the app instead of out of it.
        NavDeepLinkBuilder(context)
          .setGraph(R.navigation.nav_graph)
          .setDestination(R.id.scrollableArticleDetailFragment)
          .setArguments(bundle)
          .createTaskStackBuilder()
          .startActivities()
      }
    }
  }

  companion object {
    /**
     * AlvoTecProvider derives the request code of its PendingIntent from this string, so renaming
     * the action also changes that code.
     */
    const val ACTION_WIDGET_CLICK = "com.alvolio.app.ACTION_WIDGET_CLICK"

    private const val EXTRA_ARTICLE = "article"

    fun createIntent(context: Context) = Intent(context, AlvoTecActionReceiver::class.java)
      .setAction(ACTION_WIDGET_CLICK)
  }
}
