package com.alvolio.persistence.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a label to a saved story; articleId is the id of the row in bookmarks.
 */
@Keep
@Entity(tableName = "label_connections")
data class LabelConnection(
  @JvmField
  @ColumnInfo(name = "label_id")
  val labelId: Long,
  @JvmField
  @ColumnInfo(name = "article_id")
  val articleId: Long,
  @JvmField
  @ColumnInfo(name = "created_at")
  val createdAt: Long = 0,
  @JvmField
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  val id: Long = 0,
)
