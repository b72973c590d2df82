/*
 * Implements the app's Room database by hand: it creates, drops and clears six tables and one
 * view, and hands out each DAO built once per database object. Room calls createOpenHelper to
 * build the SQLite helper, whose delegate creates the schema on a new file and stamps it with
 * IDENTITY_HASH. The delegate's onOpen then stores the open connection and starts the invalidation
 * tracker that createInvalidationTracker built. The DAO getters share this object's lock and their
 * volatile fields.
 */
package com.alvolio.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.persistence.dao.ArticleDao;
import app.persistence.dao.ArticleDaoImpl;
import app.persistence.dao.BookmarkDaoImpl;
import app.persistence.dao.LabelConnectionDao;
import app.persistence.dao.LabelConnectionDaoImpl;
import app.persistence.dao.LabelDao;
import app.persistence.dao.LabelDaoImpl;
import app.persistence.dao.TopicDao;
import app.persistence.dao.TopicDao2;
import app.persistence.dao.TopicDao2_Impl;
import app.persistence.dao.TopicGroupDao;
import app.persistence.dao.TopicGroupRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The implementation Room generates for AppDatabase, written by hand (there is no annotation
 * processing). Room.databaseBuilder finds it by this name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table when the schema is created and passed as both hashes to
   * RoomOpenHelper, which compares the stored row with them on open; a file stamped with another
   * value fails that check.
   */
  private static final String IDENTITY_HASH = "6f3c5b1e0d2a4c8b9e7f1a2b3c4d5e6f";

  /**
   * Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
   * instance published by another thread.
   */
  private volatile LabelConnectionDao _labelConnectionDao;

  private volatile LabelDao _labelDao;

  private volatile TopicDao _topicDao;

  private volatile TopicDao2 _topicDao2;

  private volatile ArticleDao _articleDao;

  private volatile TopicGroupDao _topicGroupDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // 3 is the schema version handed to Room; a file at a lower version goes through the
    // configuration's migrations, or dropAllTables then createAllTables where destructive fallback
    // is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // labels and label_connections get generated ids, while topics (text t_id), articles and
        // bookmarks take the keys their rows bring.
        db.execSQL("CREATE TABLE IF NOT EXISTS `label_connections` (`label_id` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`name` TEXT, `color` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`t_id` TEXT NOT NULL, `t_url` TEXT NOT NULL, `t_title` TEXT NOT NULL, `t_description` TEXT NOT NULL, `t_selected` INTEGER NOT NULL, `t_tg_id` INTEGER NOT NULL, `t_is_mandatory` INTEGER NOT NULL, `t_logo` TEXT, PRIMARY KEY(`t_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `url` TEXT NOT NULL, `image_url` TEXT, `source` TEXT NOT NULL, `category` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_articles_url` ON `articles` (`url`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic_groups` (`tg_id` INTEGER NOT NULL, `tg_title` TEXT NOT NULL, `tg_imported` INTEGER NOT NULL, PRIMARY KEY(`tg_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `url` TEXT NOT NULL, `image_url` TEXT, `source` TEXT NOT NULL, `category` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The view is created after articles and topics because it selects from both; with the
        // inner join, an article whose topic_id matches no t_id is missing from the view.
        db.execSQL("CREATE VIEW `view_articles` AS SELECT articles.id AS article_id, articles.title AS article_title, articles.description AS article_description, articles.timestamp AS article_timestamp, articles.url AS article_url, articles.image_url AS article_image_url, articles.source AS article_source, articles.category AS article_category, articles.topic_id AS article_topic_id, articles.position AS article_position, topics.t_id AS topic_t_id, topics.t_url AS topic_t_url, topics.t_title AS topic_t_title, topics.t_description AS topic_t_description, topics.t_selected AS topic_t_selected, topics.t_tg_id AS topic_t_tg_id, topics.t_is_mandatory AS topic_t_is_mandatory, topics.t_logo AS topic_t_logo FROM articles INNER JOIN topics ON articles.topic_id = topics.t_id");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stamp goes in last, so a creation that fails part way leaves no hash row behind it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // The callbacks are told only after every table and the view are gone.
        db.execSQL("DROP TABLE IF EXISTS `label_connections`");
        db.execSQL("DROP TABLE IF EXISTS `labels`");
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `articles`");
        db.execSQL("DROP TABLE IF EXISTS `topic_groups`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        db.execSQL("DROP VIEW IF EXISTS `view_articles`");
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Runs for a brand-new file only, after createAllTables.
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection and the tracker are set before the callbacks run, so work a callback does
        // through the DAOs is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the file name; a null name, as in-memory builders give, opens a database held
    // only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(2);
    _tables.add("articles");
    _tables.add("topics");
    // Mapping the view to its two tables means an observer of view_articles is told whenever
    // articles or topics change.
    _viewTables.put("view_articles", _tables);
    // These names must match the tables createAllTables makes; a table left out here would never
    // wake its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "label_connections", "labels", "topics", "articles", "topic_groups", "bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure empties none of the tables.
      super.beginTransaction();
      // DELETE keeps SQLite's AUTOINCREMENT counters, so a label added after clearing gets an id
      // above any label that came before it.
      _db.execSQL("DELETE FROM `label_connections`");
      _db.execSQL("DELETE FROM `labels`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `topic_groups`");
      _db.execSQL("DELETE FROM `bookmarks`");
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally closes the transaction even when a delete throws; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // The full checkpoint copies the write-ahead log into the main file so that VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LabelConnectionDao getFeedDao() {
    // The unlocked check is the fast path; the check repeated under the lock lets two threads
    // arriving together build only one instance.
    if (_labelConnectionDao != null) {
      return _labelConnectionDao;
    }
    synchronized (this) {
      if (_labelConnectionDao == null) {
        _labelConnectionDao = new LabelConnectionDaoImpl(this);
      }
      return _labelConnectionDao;
    }
  }

  @Override
  public LabelDao getReadStateDao() {
    if (_labelDao != null) {
      return _labelDao;
    }
    synchronized (this) {
      if (_labelDao == null) {
        _labelDao = new LabelDaoImpl(this);
      }
      return _labelDao;
    }
  }

  @Override
  public TopicDao getTopicDao() {
    if (_topicDao != null) {
      return _topicDao;
    }
    synchronized (this) {
      if (_topicDao == null) {
        _topicDao = new BookmarkDaoImpl(this);
      }
      return _topicDao;
    }
  }

  @Override
  public TopicDao2 getSettingsDao() {
    if (_topicDao2 != null) {
      return _topicDao2;
    }
    synchronized (this) {
      if (_topicDao2 == null) {
        _topicDao2 = new TopicDao2_Impl(this);
      }
      return _topicDao2;
    }
  }

  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    }
    synchronized (this) {
      if (_articleDao == null) {
        _articleDao = new ArticleDaoImpl(this);
      }
      return _articleDao;
    }
  }

  /**
   * Like every getter here, this returns the same instance for as long as this database object
   * lives.
   */
  @Override
  public TopicGroupDao getSyncDao() {
    if (_topicGroupDao != null) {
      return _topicGroupDao;
    }
    synchronized (this) {
      if (_topicGroupDao == null) {
        _topicGroupDao = new TopicGroupRepository(this);
      }
      return _topicGroupDao;
    }
  }
}
