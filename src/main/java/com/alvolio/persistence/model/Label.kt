package com.alvolio.persistence.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A user label for saved stories. An id of 0 lets the table pick the key on insert.
 */
@Keep
@Parcelize
@Entity(tableName = "labels")
data class Label(
  @JvmField
  @ColumnInfo(name = "name")
  val name: String?,
  @JvmField
  @ColumnInfo(name = "color")
  val color: Int,
  @JvmField
  @ColumnInfo(name = "created_at")
  val createdAt: Long = 0,
  @JvmField
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  val id: Long = 0,
) : Parcelable
