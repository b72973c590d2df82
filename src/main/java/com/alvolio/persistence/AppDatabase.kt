/*
 * Declares the Room database over six entity tables at schema version 3. It exposes one abstract
 * DAO property per data access type, and Room generates their implementations.
 */
package com.alvolio.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.LabelConnection
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import app.persistence.dao.ArticleDao
import app.persistence.dao.LabelConnectionDao
import app.persistence.dao.LabelDao
import app.persistence.dao.TopicDao
import app.persistence.dao.TopicDao2
import app.persistence.dao.TopicGroupDao

/**
 * Only the step from 1 to 2 is automatic. Opening a version 2 database at version 3 needs a
 * Migration or a destructive fallback given to the database builder.
 */
@Database(
  entities = [
    LabelConnection::class, Label::class,
    Topic::class,
    CachedArticle::class,
    TopicGroup::class, Bookmark::class,
  ],
  version = 3,
  autoMigrations = [
    AutoMigration(from = 1, to = 2),
  ],
)
abstract class AppDatabase : RoomDatabase() {
  /**
   * The declared type, not the property name, decides which DAO each accessor returns.
   */
  abstract val feedDao: LabelConnectionDao
  abstract val readStateDao: LabelDao
  abstract val topicDao: TopicDao
  abstract val settingsDao: TopicDao2
  abstract val articleDao: ArticleDao
  abstract val syncDao: TopicGroupDao
}
