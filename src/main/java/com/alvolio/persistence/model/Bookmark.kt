/*
 * A saved story kept in bookmarks, with the article fields Article declares plus createdAt. Its id
 * is not generated on insert; the caller supplies it, and it is the key label_connections rows
 * point to.
 */
package com.alvolio.persistence.model

import android.content.res.Resources
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A saved story: the article's columns as in articles, plus the time it was saved.
 */
@Keep
@Parcelize
@Entity(tableName = Tables.Bookmarks.TABLE_NAME)
data class Bookmark(
  @PrimaryKey(autoGenerate = false)
  @ColumnInfo(name = "id")
  override val id: Long,
  @ColumnInfo(name = "title")
  override val title: String,
  @ColumnInfo(name = "description")
  override val description: String,
  @ColumnInfo(name = "timestamp")
  override val timeStamp: Long,
  @ColumnInfo(name = "url")
  override val url: String,
  @ColumnInfo(name = "image_url")
  override val imageUrl: String?,
  @ColumnInfo(name = "source")
  override val source: String,
  @ColumnInfo(name = "category")
  override val category: String,
  @ColumnInfo(name = "topic_id")
  override val topicId: String,
  @ColumnInfo(name = "position")
  override val index: Int,
  @ColumnInfo(name = "created_at")
  val createdAt: Long,
) : Article {
  /**
   * The shown date comes from Article's shared formatter, so it matches the format articles use.
   */
  override fun dateTime(resources: Resources): String =
    Article.ArticleDateFormatter.formatDateTime(this, resources)
}
