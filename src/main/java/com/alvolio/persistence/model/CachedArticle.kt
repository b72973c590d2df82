package com.alvolio.persistence.model

import android.content.res.Resources
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(
  tableName = Tables.Articles.TABLE_NAME,
)
/**
 * The index property is stored in the "position" column, so SQL queries must use the column names,
 * not the property names.
 */
data class CachedArticle(
  @PrimaryKey(autoGenerate = false)
  @ColumnInfo(name = "id")
  override val id: Long,
  @ColumnInfo(name = "title")
  override val title: String,
  @ColumnInfo(name = "description")
  override val description: String,
  @ColumnInfo(name = "timestamp")
  override val timeStamp: Long,
  @ColumnInfo(name = "url", index = true)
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
) : Article {
  /**
   * Delegates to the shared formatter, which measures elapsed time from this row's timestamp.
   */
  override fun dateTime(resources: Resources): String =
    Article.ArticleDateFormatter.formatDateTime(this, resources)
}
