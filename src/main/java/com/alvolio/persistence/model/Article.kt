/*
 * Defines the shared read-only shape of an article, which is parcelable so it can be bundled. It
 * also provides a helper that turns the article's millisecond timestamp into relative time text.
 */
package com.alvolio.persistence.model

import android.content.res.Resources
import android.os.Parcelable
import format.formatTimeAgo
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds

interface Article : Parcelable {
  val id: Long
  val title: String
  val description: String
  val timeStamp: Long
  val url: String
  val imageUrl: String?
  val source: String
  val category: String
  val topicId: String
  val index: Int

  fun dateTime(resources: Resources): String

  object ArticleDateFormatter {
    // Formats the time elapsed since the article's timestamp.
    fun <T : Article> formatDateTime(article: T, resources: Resources): String {
      val timeStamp = article.timeStamp
      val postDate = Date(timeStamp)
      // Elapsed time is now minus the timestamp, so a post from 90000 ms ago gives a 90-second
      // Duration.
      return formatTimeAgo(
        (Date().time - postDate.time).milliseconds,
        resources, postDate)
    }
  }
}
