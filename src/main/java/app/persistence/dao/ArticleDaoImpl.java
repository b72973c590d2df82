/*
 * Stores, removes and reads cached articles in a Room SQLite database, writing rows of the
 * articles table and reading joined article-plus-topic rows from view_articles. The constructor
 * builds the insert, delete and update adapters and three shared DELETE statements once, and later
 * calls reuse them. Each suspending method hands a Callable to CoroutinesRoom: writes run as
 * transactional work, and reads run on Room's non-transactional path. Every reader maps a cursor
 * row the same way: ten article columns become a CachedArticle and eight topic columns become a
 * Topic, each left null when all its columns are null, and the pair is wrapped in an ArticleView.
 * Acquired statements and queries are released in finally blocks, except for the observed query,
 * which stays bound for the life of its Flow.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.CachedArticle;
import com.alvolio.persistence.model.Topic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements ArticleDao for Kotlin callers. Each suspend function appears here as a method that
 * takes an extra Continuation and returns Object. That return value is whatever
 * CoroutinesRoom.execute gives back: either the result itself or the coroutine suspension marker.
 */
public final class ArticleDaoImpl implements ArticleDao {
  /**
   * The database every adapter, shared statement and query below is bound to. Each Callable opens
   * and ends its transaction on it or runs DBUtil.query against it.
   */
  public final RoomDatabase database;

  /**
   * Used by insertAll. Its statement uses INSERT OR REPLACE, so inserting an article whose key
   * already exists replaces the stored row instead of failing with a constraint error.
   */
  public final EntityInsertionAdapter<CachedArticle> insertionAdapter;

  /**
   * Used by deleteAll(List) to remove the row matching each entity's id. No other field of the
   * entity affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<CachedArticle> deletionAdapter;

  /**
   * Deletes every article whose topic_id equals the bound string. It is used by deleteArticle,
   * which acquires it per call and releases it in its finally block.
   */
  public final SharedSQLiteStatement deleteByTopicStatement;

  /**
   * Used by update. It rewrites all ten columns of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<CachedArticle> updateAdapter;

  /**
   * Unfiltered delete with no placeholders, which is why runStatement is called with a null
   * argument for it.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Age-based delete with one placeholder, the current time in milliseconds, bound by runStatement
   * on behalf of deleteStale.
   */
  public final SharedSQLiteStatement deleteStaleStatement;

  /**
   * Builds every adapter and shared statement up front so that later calls reuse them. No SQL is
   * executed here.
   */
  public ArticleDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // insertAll passes its whole list to this adapter, so these bindings run once per entity
    // against the same statement text.
    this.insertionAdapter = new EntityInsertionAdapter<CachedArticle>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: 1 is id, 4 is timestamp, 9 is
        // topic_id and 10 is position. Reordering one side without the other writes values into
        // the wrong columns.
        return "INSERT OR REPLACE INTO `articles` (`id`,`title`,`description`,`timestamp`,`url`,`image_url`,`source`,`category`,`topic_id`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedArticle value) {
        // id and timestamp are primitives and are bound directly. Each string field is checked
        // first because bindString rejects null, so a missing title, for example, is stored as SQL
        // NULL instead.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The timestamp is stored as given. The age checks subtract it from a caller's millisecond
        // clock value, so it is expected in milliseconds.
        stmt.bindLong(4, value.getTimeStamp());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSource());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicId());
        }
        // The entity's index is stored in the position column, which the position-based queries
        // below filter and sort on.
        stmt.bindLong(10, value.getIndex());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CachedArticle>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two CachedArticle objects with the same id delete the same row.
        return "DELETE FROM `articles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedArticle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Statement used by update, bound with one entity per call.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CachedArticle>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: ten new column values, then the id in the WHERE clause.
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is removed so the update can go through.
        return "UPDATE OR REPLACE `articles` SET `id` = ?,`title` = ?,`description` = ?,`timestamp` = ?,`url` = ?,`image_url` = ?,`source` = ?,`category` = ?,`topic_id` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedArticle value) {
        // Bindings 1 to 10 repeat the insert adapter's mapping, so inserted and updated rows are
        // laid out identically.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getTimeStamp());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSource());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicId());
        }
        stmt.bindLong(10, value.getIndex());
        // Binding 11 selects the row. It is the same id as binding 1, so an update never changes
        // an article's id. An entity with no stored row updates nothing; it is not inserted.
        stmt.bindLong(11, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows, since there is no WHERE clause and nothing to bind.
        return "DELETE FROM articles";
      }
    };
    // The same 48-hour window as loadArticlesBefore: what it would no longer show is stale.
    this.deleteStaleStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted once now minus its timestamp reaches 172800000 ms (2 × 24 × 3600 ×
        // 1000). Example with now = 200,000,000: a timestamp of 27,000,000 gives a difference of
        // 173,000,000, so the row goes; 30,000,000 gives 170,000,000, so it stays. A NULL
        // timestamp makes the comparison NULL, so that row is kept.
        return "DELETE FROM articles WHERE (? - articles.timestamp) >= 172800000";
      }
    };
    new AtomicBoolean(false);
    this.deleteByTopicStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, topic_id = NULL is never true, so binding null here deletes nothing.
        final String _query = "DELETE FROM articles WHERE articles.topic_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(CachedArticle obj, Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional for Room. The callable is given this DAO and
    // the entity to write.
    return CoroutinesRoom.execute(database, true, new InsertArticleCallable(this, obj), $completion);
  }

  @Override
  public Object delete(CachedArticle obj, Continuation<? super Unit> $completion) {
    // Takes the same transactional route as insert, with the entity to remove passed to
    // DeleteArticleCallable together with this DAO.
    return CoroutinesRoom.execute(database, true, new DeleteArticleCallable(this, obj), $completion);
  }

  @Override
  public Object update(final CachedArticle obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Checked before beginTransaction so that this blocking transaction is not opened inside a
        // suspending transaction Room is already running.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is discarded, so a missing
          // row is not reported as an error.
          updateAdapter.handle(obj);
          // Marking success before returning is what lets endTransaction commit. If handle throws,
          // the finally block ends the transaction unmarked and the change is rolled back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is closed on this connection
          // either way.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllArticles(Continuation<? super Unit> $completion) {
    // null tells runStatement there is no placeholder to bind.
    return runStatement(deleteAllStatement, null, $completion);
  }

  @Override
  public Object deleteStale(final long nowMillis, Continuation<? super Unit> $completion) {
    // nowMillis is boxed to a Long and bound as placeholder 1. When callers pass the same clock
    // value used by loadArticlesBefore, each row is either eligible to be shown there or deleted
    // here, because the two tests are < and >= against the same 48-hour bound.
    return runStatement(deleteStaleStatement, nowMillis, $completion);
  }

  /**
   * Shared runner for the two single-statement deletes. It acquires the statement, binds at most
   * one long to placeholder 1, and executes the statement inside a transaction. A statement
   * needing a string or several arguments cannot go through here.
   */
  private Object runStatement(final SharedSQLiteStatement shared, final Long arg,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released in finally, so the compiled statement goes
        // back to its shared holder even if execution throws.
        final SupportSQLiteStatement _stmt = shared.acquire();
        // A null arg leaves placeholders unbound. deleteAllStatement has none, so nothing is
        // missed.
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows. It is ignored here, so
          // callers cannot tell whether anything was deleted.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Release comes after endTransaction within the same finally block, so the statement is
          // returned on success and on failure alike.
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CachedArticle> obj,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The whole list goes in within one transaction, so a failure partway leaves none of it
          // stored. An empty list commits with no change.
          insertionAdapter.insert(obj);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<? extends CachedArticle> obj,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // handleMultiple runs the id-based DELETE once per item inside this one transaction. Ids
          // with no row affect nothing, and a duplicate id in the list deletes its row only on the
          // first pass.
          deletionAdapter.handleMultiple(obj);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteArticle(final String topicId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByTopicStatement.acquire();
        int _argIndex = 1;
        // Null is bound as SQL NULL, which the equality test never matches, so passing null
        // removes nothing.
        if (topicId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topicId);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByTopicStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of a topic's articles in ascending position order. The parameters come as
   * offset then limit, but the SQL binds limit as placeholder 2 and offset as 3. Example: offset
   * 20 with limit 10 yields the 21st through 30th rows by position, and an offset past the end
   * yields an empty list.
   */
  @Override
  public Object searchArticles(final String topicId, final int offset, final int limit,
      Continuation<? super List<ArticleView>> $completion) {
    final String _sql = "SELECT * FROM view_articles WHERE view_articles.article_topic_id=? ORDER BY view_articles.article_position ASC LIMIT ? OFFSET ?";
    // 3 is the placeholder count. The pooled RoomSQLiteQuery is sized for it and handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read without a transaction on Room's query path, and the Callable's
    // list becomes the suspend function's result.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<ArticleView>>() {
      @Override
      public List<ArticleView> call() {
        // The third argument false means rows are read straight from the cursor instead of being
        // copied into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column positions are looked up by name once per call. getColumnIndexOrThrow throws
            // when view_articles lacks a name, so renaming a view column makes this reader fail on
            // its first run.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
            final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
            final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
            final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
            final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
            final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
            // Topic columns carry the topic_t_ prefix and article columns the article_ prefix;
            // that prefix decides whether a value goes to the Topic or the CachedArticle.
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
            final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
            final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
            final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
            final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
            final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
            // Presized from getCount, which makes the cursor count every row before the loop
            // starts.
            final List<ArticleView> _result = new ArrayList<ArticleView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedArticle _tmpArticle;
              // The article is null only when all ten article columns are null. A single non-null
              // column is enough for it to be built, with the remaining fields read as below.
              final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
              if (_tmp) {
                _tmpArticle = null;
              } else {
                final long _tmpId;
                // getLong yields 0 for a NULL value, so a partly null row still produces an
                // article, here with id 0.
                _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                  _tmpTopicId = null;
                } else {
                  _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
                }
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
                // Arguments follow the same order as the insert adapter's columns, with position
                // passed in as the index.
                _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
              }
              final Topic _tmpTopic;
              // The same all-null rule applies to the topic's eight columns, so an article whose
              // topic columns are all null comes back with a null Topic.
              final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
              if (_tmp_1) {
                _tmpTopic = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
                }
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
                }
                final boolean _tmpSelected;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
                // SQLite stores these booleans as integers: 0 means false and any other value,
                // such as 1, means true. A NULL reads as 0 and therefore as false.
                _tmpSelected = _tmp_2 != 0;
                final int _tmpTgId;
                _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
                final boolean _tmpIsMandatory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp_3 != 0;
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
                }
                _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
              }
              // Either half may be null, so an ArticleView can carry a topic without an article,
              // or an article without a topic.
              _result.add(new ArticleView(_tmpArticle,_tmpTopic));
            }
            return _result;
          } finally {
            // Closing the cursor and then releasing the query in finally frees the result set and
            // returns the query object to Room's pool even when mapping throws.
            _cursor.close();
            _statement.release();
          }
        }
      }, $completion);
  }

  /**
   * Returns a topic's articles whose position is strictly less than position, in ascending order
   * and with no limit. Example: position 5 returns positions 0 through 4 where they exist.
   * Position 5 itself is left out here and also by getArticlesByTopic, so the two calls together
   * skip that one row.
   */
  @Override
  public Object getArticlesByFeed(final int position, final String topicId,
      Continuation<? super List<ArticleView>> $completion) {
    // The SQL keeps its line breaks and indentation, which SQLite treats as plain whitespace.
    final String _sql = "\n        SELECT * \n        FROM view_articles \n        WHERE view_articles.article_topic_id=? AND view_articles.article_position < ?\n        ORDER BY view_articles.article_position ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    // The int position is widened to long for binding. Placeholder 1 is the topic and placeholder
    // 2 is the bound, in the order they appear in the WHERE clause.
    _statement.bindLong(_argIndex, position);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<ArticleView>>() {
      @Override
      public List<ArticleView> call() {
        // The mapping below repeats searchArticles row for row. A change to the CachedArticle or
        // Topic constructors has to be made in all six readers in this class.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
            final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
            final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
            final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
            final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
            final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
            final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
            final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
            final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
            final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
            final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
            final List<ArticleView> _result = new ArrayList<ArticleView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedArticle _tmpArticle;
              final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
              if (_tmp) {
                _tmpArticle = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                final long _tmpTimeStamp;
                // Once any other article column is non-null, a NULL article_timestamp reads as 0
                // here instead of failing.
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                  _tmpTopicId = null;
                } else {
                  _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
                }
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
                _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
              }
              final Topic _tmpTopic;
              final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
              if (_tmp_1) {
                _tmpTopic = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
                }
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
                }
                final boolean _tmpSelected;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
                // Only an exact 0 means not selected; for example, a stored 2 still counts as
                // selected.
                _tmpSelected = _tmp_2 != 0;
                final int _tmpTgId;
                _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
                final boolean _tmpIsMandatory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp_3 != 0;
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
                }
                _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
              }
              // Rows are added in cursor order, which the ORDER BY makes ascending position.
              _result.add(new ArticleView(_tmpArticle,_tmpTopic));
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }
      }, $completion);
  }

  /**
   * The mirror of getArticlesByFeed with the comparison reversed: only positions strictly greater
   * than position come back, in ascending order. Example: position 5 returns 6, 7 and onward, and
   * passing -1 returns the topic's whole list when all positions are zero or more.
   */
  @Override
  public Object getArticlesByTopic(final int position, final String topicId,
      Continuation<? super List<ArticleView>> $completion) {
    // The only difference from getArticlesByFeed's SQL is > in place of <.
    final String _sql = "\n        SELECT * \n        FROM view_articles \n        WHERE view_articles.article_topic_id=? AND view_articles.article_position > ?\n        ORDER BY view_articles.article_position ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    // The same binding order as getArticlesByFeed: topic first, then the position bound.
    _statement.bindLong(_argIndex, position);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<ArticleView>>() {
      @Override
      public List<ArticleView> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
            final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
            final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
            final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
            final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
            final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
            final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
            final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
            final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
            final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
            final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
            final List<ArticleView> _result = new ArrayList<ArticleView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedArticle _tmpArticle;
              // An all-null article half yields a null CachedArticle, while the topic half is
              // still mapped on its own.
              final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
              if (_tmp) {
                _tmpArticle = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                  _tmpTopicId = null;
                } else {
                  _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
                }
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
                _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
              }
              final Topic _tmpTopic;
              final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
              if (_tmp_1) {
                _tmpTopic = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
                }
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
                }
                final boolean _tmpSelected;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
                _tmpSelected = _tmp_2 != 0;
                final int _tmpTgId;
                _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
                final boolean _tmpIsMandatory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
                // is_mandatory follows the same integer-to-boolean rule as selected, so a NULL
                // reads as false.
                _tmpIsMandatory = _tmp_3 != 0;
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
                }
                _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
              }
              _result.add(new ArticleView(_tmpArticle,_tmpTopic));
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }
      }, $completion);
  }

  /**
   * Looks up one joined row by article id and returns null when none matches, so callers must
   * handle a null ArticleView.
   */
  @Override
  public Object getArticle(final long articleId,
      Continuation<? super ArticleView> $completion) {
    final String _sql = "SELECT * FROM view_articles WHERE view_articles.article_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only placeholder. No topic filter applies, so the row's topic is whatever the
    // view joins to that article.
    _statement.bindLong(_argIndex, articleId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<ArticleView>() {
      @Override
      public ArticleView call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
          final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
          final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
          final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
          final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
          final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
          final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
          final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
          final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
          final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
          final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
          final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
          final ArticleView _result;
          // moveToFirst reads the first row only. If the id matched several view rows, the rest
          // are ignored.
          if (_cursor.moveToFirst()) {
            final CachedArticle _tmpArticle;
            final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
            if (_tmp) {
              _tmpArticle = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
              }
              final long _tmpTimeStamp;
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
              }
              final String _tmpTopicId;
              if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
              }
              final int _tmpIndex;
              _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
              // The id passed to CachedArticle is read from the row, not taken from articleId,
              // although the WHERE clause makes the two equal for any non-NULL id.
              _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
            }
            final Topic _tmpTopic;
            final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
            if (_tmp_1) {
              _tmpTopic = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
              }
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
              }
              final boolean _tmpSelected;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
              _tmpSelected = _tmp_2 != 0;
              final int _tmpTgId;
              _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
              final boolean _tmpIsMandatory;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
              _tmpIsMandatory = _tmp_3 != 0;
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
              }
              _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
            }
            _result = new ArticleView(_tmpArticle,_tmpTopic);
          } else {
            // With no row, null is returned rather than an exception being thrown.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Pages through recent articles across every qualifying topic, not just one, ordered by
   * position. The parameters arrive as offset, limit, todayMillis, but the bindings follow the
   * SQL: todayMillis, then limit, then offset.
   */
  @Override
  public Object loadArticlesBefore(final int offset, final int limit, final long todayMillis,
      Continuation<? super List<ArticleView>> $completion) {
    // Articles of selected, non-mandatory topics that are less than 48 hours old.
    final String _sql = "\n        SELECT * FROM view_articles \n        WHERE view_articles.topic_t_selected AND NOT(view_articles.topic_t_is_mandatory) AND (? - view_articles.article_timestamp) < 172800000\n        ORDER BY view_articles.article_position ASC LIMIT ? OFFSET ?\n        ";
    // The SQL's truth tests matter here. topic_t_selected must be non-zero and not NULL, and
    // NOT(topic_t_is_mandatory) excludes rows where that column is non-zero or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Example with todayMillis = 200,000,000: a row stamped 30,000,000 (difference 170,000,000) is
    // returned, while one stamped 27,000,000 (difference 173,000,000) is not. A timestamp later
    // than todayMillis gives a negative difference and is returned.
    _statement.bindLong(_argIndex, todayMillis);
    _argIndex = 2;
    // LIMIT comes before OFFSET in the SQL, so limit is placeholder 2 and offset is placeholder 3.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<ArticleView>>() {
      @Override
      public List<ArticleView> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
          final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
          final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
          final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
          final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
          final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
          final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
          final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
          final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
          final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
          final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
          final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
          // Returns an empty list, not null, when no article passes the filter.
          final List<ArticleView> _result = new ArrayList<ArticleView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedArticle _tmpArticle;
            final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
            if (_tmp) {
              _tmpArticle = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
              }
              final long _tmpTimeStamp;
              _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
              }
              final String _tmpTopicId;
              if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                _tmpTopicId = null;
              } else {
                _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
              }
              final int _tmpIndex;
              _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
              _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
            }
            final Topic _tmpTopic;
            final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
            if (_tmp_1) {
              _tmpTopic = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfTopicId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
              }
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
              }
              final boolean _tmpSelected;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
              _tmpSelected = _tmp_2 != 0;
              final int _tmpTgId;
              _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
              final boolean _tmpIsMandatory;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
              _tmpIsMandatory = _tmp_3 != 0;
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
              }
              _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
            }
            // Rows whose topic half is null still satisfy the SQL conditions, because those
            // columns are tested in the WHERE clause before mapping, so in practice a returned row
            // has a non-zero selected value.
            _result.add(new ArticleView(_tmpArticle,_tmpTopic));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow rather than suspending. Collecting it runs the query and runs it again each
   * time Room reports a change to view_articles, emitting a fresh list every time. Nothing is read
   * until the Flow is collected.
   */
  @Override
  public Flow<List<ArticleView>> observeArticles(final String topicId) {
    final String _sql = "SELECT * FROM view_articles WHERE view_articles.article_topic_id=? ORDER BY view_articles.article_position ASC";
    // Acquired and bound once, outside the callable, because every re-run reuses this same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // false means each run is not wrapped in a transaction. The table-name array is what Room
    // watches to decide when to run the callable again.
    return CoroutinesRoom.createFlow(database, false, new String[]{"view_articles"},
        new Callable<List<ArticleView>>() {
      @Override
      public List<ArticleView> call() {
        // A new cursor is opened on every run and closed after that run's list is built, while the
        // query itself is kept.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "article_timestamp");
            final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
            final int _cursorIndexOfArticleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_image_url");
            final int _cursorIndexOfArticleSource = CursorUtil.getColumnIndexOrThrow(_cursor, "article_source");
            final int _cursorIndexOfArticleCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "article_category");
            final int _cursorIndexOfArticleTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_topic_id");
            final int _cursorIndexOfArticlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "article_position");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_id");
            final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_url");
            final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_title");
            final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_description");
            final int _cursorIndexOfTopicSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_selected");
            final int _cursorIndexOfTopicTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_tg_id");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_is_mandatory");
            final int _cursorIndexOfTopicLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_t_logo");
            // An empty result emits an empty list, not null.
            final List<ArticleView> _result = new ArrayList<ArticleView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CachedArticle _tmpArticle;
              final boolean _tmp = _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleTitle) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleTimestamp) && _cursor.isNull(_cursorIndexOfArticleUrl) && _cursor.isNull(_cursorIndexOfArticleImageUrl) && _cursor.isNull(_cursorIndexOfArticleSource) && _cursor.isNull(_cursorIndexOfArticleCategory) && _cursor.isNull(_cursorIndexOfArticleTopicId) && _cursor.isNull(_cursorIndexOfArticlePosition);
              if (_tmp) {
                _tmpArticle = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfArticleId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfArticleTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfArticleTimestamp);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfArticleUrl);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfArticleImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfArticleImageUrl);
                }
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfArticleSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfArticleSource);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfArticleCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getString(_cursorIndexOfArticleCategory);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfArticleTopicId)) {
                  _tmpTopicId = null;
                } else {
                  _tmpTopicId = _cursor.getString(_cursorIndexOfArticleTopicId);
                }
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfArticlePosition);
                _tmpArticle = new CachedArticle(_tmpId,_tmpTitle,_tmpDescription,_tmpTimeStamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpIndex);
              }
              final Topic _tmpTopic;
              final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicDescription) && _cursor.isNull(_cursorIndexOfTopicSelected) && _cursor.isNull(_cursorIndexOfTopicTgId) && _cursor.isNull(_cursorIndexOfIsMandatory) && _cursor.isNull(_cursorIndexOfTopicLogo);
              if (_tmp_1) {
                _tmpTopic = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfTopicId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfTopicUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfTopicUrl);
                }
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfTopicTitle);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfTopicDescription);
                }
                final boolean _tmpSelected;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfTopicSelected);
                _tmpSelected = _tmp_2 != 0;
                final int _tmpTgId;
                _tmpTgId = _cursor.getInt(_cursorIndexOfTopicTgId);
                final boolean _tmpIsMandatory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp_3 != 0;
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfTopicLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = _cursor.getString(_cursorIndexOfTopicLogo);
                }
                _tmpTopic = new Topic(_tmpId_1,_tmpUrl_1,_tmpTitle_1,_tmpDescription_1,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
              }
              // Each emission is a new list built from scratch, so collectors never see a list
              // that was changed after it was emitted.
              _result.add(new ArticleView(_tmpArticle,_tmpTopic));
            }
            return _result;
          } finally {
            // Only the cursor is closed here. Releasing _statement at this point would leave later
            // runs of this callable without their bound query.
            _cursor.close();
          }
        }

        // The query goes back to Room's pool only when the garbage collector finalizes this
        // callable, after the Flow no longer holds it.
        @Override
        public void finalize() {
          _statement.release();
        }
      });
  }
}
