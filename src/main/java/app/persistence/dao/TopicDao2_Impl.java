/*
 * Stores and reads Topic rows in the topics table through Room. Every write goes through write,
 * which runs its body as one transaction on Room's coroutine path. One-shot reads run their query
 * once and release it afterwards. The observe methods hand their query to createFlow, which
 * re-runs it whenever the topics table changes, so they keep the query until the callable is
 * finalized. Topic objects are built only in readTopics and bound only in bindTopic, so the column
 * order in both must match the SQL strings.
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

import com.alvolio.persistence.model.Topic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the topics table, in the form Room generates. Booleans are stored as 1 or
 * 0; selection lives in t_selected.
 */
public final class TopicDao2_Impl implements TopicDao2 {
  /**
   * Rows are ordered first by group id, then by title; loadAll and observeAllTopics each acquire
   * their own query from this SQL with no arguments.
   */
  private static final String ALL = "SELECT * FROM topics ORDER BY topics.t_tg_id, topics.t_title";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  private final EntityDeletionOrUpdateAdapter<Topic> __deletionAdapterOfTopic;

  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  /**
   * The two shared statements are compiled once and lent out by acquire; every caller must release
   * its statement so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfSetStatus;

  public TopicDao2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a topic whose t_id is already stored removes the old row and
        // stores the new one, so insert and insertAll do not fail on a repeated id.
        return "INSERT OR REPLACE INTO `topics` (`t_id`,`t_url`,`t_title`,`t_description`,`t_selected`,`t_tg_id`,`t_is_mandatory`,`t_logo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        bindTopic(stmt, value);
      }
    };
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `topics` WHERE `t_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Deletion matches on the id alone; the other fields of the passed topic are ignored, and
        // an id with no row deletes nothing.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `topics` SET `t_id` = ?,`t_url` = ?,`t_title` = ?,`t_description` = ?,`t_selected` = ?,`t_tg_id` = ?,`t_is_mandatory` = ?,`t_logo` = ? WHERE `t_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        bindTopic(stmt, value);
        // The ninth placeholder is the WHERE key and takes the same id as the first, so an update
        // rewrites the row in place and cannot change its t_id.
        stmt.bindString(9, value.getId());
      }
    };
    // Remote topics are replaced on each refresh; imported ones (their group is imported) stay.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A topic whose t_tg_id has no row in topic_groups is not matched by the IN subquery, so
        // it also survives clear.
        return "DELETE FROM topics WHERE topics.t_tg_id IN (SELECT tg_id FROM topic_groups WHERE NOT (tg_imported))";
      }
    };
    this.__preparedStmtOfSetStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE topics SET t_selected=? WHERE t_id=?";
      }
    };
  }

  /**
   * Binds the first eight placeholders in the column order of the insert and update SQL; both
   * booleans become 1 or 0, and only the logo may be bound as NULL.
   */
  static void bindTopic(SupportSQLiteStatement stmt, Topic value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getUrl());
    stmt.bindString(3, value.getTitle());
    stmt.bindString(4, value.getDescription());
    stmt.bindLong(5, value.isSelected() ? 1 : 0);
    stmt.bindLong(6, value.getTopicGroupId());
    stmt.bindLong(7, value.isMandatory() ? 1 : 0);
    if (value.getLogo() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getLogo());
    }
  }

  /**
   * setTransactionSuccessful is reached only when body returns, so if body throws, endTransaction
   * in the finally block rolls the whole write back and the exception reaches the caller.
   */
  private Object write(final Callable<Unit> body, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          body.call();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Topic entity, Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfTopic.insert(entity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Topic> entities, Continuation<? super Unit> $completion) {
    // The whole list shares one transaction, so a failure on one row leaves none of the list
    // stored.
    return write(() -> { __insertionAdapterOfTopic.insert(entities); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object delete(final Topic entity, Continuation<? super Unit> $completion) {
    return write(() -> { __deletionAdapterOfTopic.handle(entity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object update(final Topic entity, Continuation<? super Unit> $completion) {
    return write(() -> { __updateAdapterOfTopic.handle(entity); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends Topic> entities, Continuation<? super Unit> $completion) {
    // Each topic is matched by its own id and the whole list is one transaction; ids with no row
    // are skipped without error.
    return write(() -> { __updateAdapterOfTopic.handleMultiple(entities); return Unit.INSTANCE; }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return write(() -> {
      // The statement is released in finally, so it returns to the shared slot even when the
      // delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfClear.release(_stmt);
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object setStatus(final String topicId, final boolean status, Continuation<? super Unit> $completion) {
    return write(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfSetStatus.acquire();
      // true binds 1 and false binds 0, the same encoding bindTopic uses for t_selected; an id
      // with no row changes nothing and raises no error.
      _stmt.bindLong(1, status ? 1 : 0);
      _stmt.bindString(2, topicId);
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfSetStatus.release(_stmt);
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * True when the topic is stored and selected.
   */
  @Override
  public Object exists(final String topicId, Continuation<? super Boolean> $completion) {
    // EXISTS yields one row holding 1 or 0; a bare t_selected in the WHERE clause holds for any
    // nonzero value, so a topic that is stored but unselected gives 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM topics WHERE topics.t_id=? AND topics.t_selected LIMIT 1)", 1);
    _statement.bindString(1, topicId);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst guards against an empty cursor and gives false instead of reading a
          // missing row.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findTopic(final String topicId, Continuation<? super Topic> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE topics.t_id=?", 1);
    _statement.bindString(1, topicId);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Topic>() {
      @Override
      public Topic call() {
        final List<Topic> _list = readTopics(_statement, true);
        // Only the first matching row is returned, and null when no row has that id.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @Override
  public Object loadAll(Continuation<? super List<Topic>> $completion) {
    return loadList(RoomSQLiteQuery.acquire(ALL, 0), $completion);
  }

  /**
   * Topics whose selection equals selected; mandatory ones only when includeMandatory is set.
   */
  @Override
  public Object loadTopics(final boolean selected, final boolean includeMandatory,
      Continuation<? super List<Topic>> $completion) {
    // Shares its SQL and argument binding with observeTopics through selectionQuery, so the
    // one-shot list and the flow always filter alike.
    return loadList(selectionQuery(selected, includeMandatory), $completion);
  }

  /**
   * The topics of one group; the int is the group id.
   */
  @Override
  public Object loadTopicsByLimit(final int groupId, Continuation<? super List<Topic>> $completion) {
    // Matches t_tg_id against the int and orders by title; an id with no topics gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE topics.t_tg_id=? ORDER BY topics.t_title", 1);
    _statement.bindLong(1, groupId);
    return loadList(_statement, $completion);
  }

  @Override
  public Object loadTopicsByName(final String name, Continuation<? super List<Topic>> $completion) {
    // Substring match: SQLite's LIKE ignores ASCII case by default, an empty name matches every
    // non-null title, and a % or _ inside name acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE topics.t_title LIKE '%' || ? || '%' ORDER BY topics.t_title", 1);
    _statement.bindString(1, name);
    return loadList(_statement, $completion);
  }

  @Override
  public Flow<List<Topic>> observeAllTopics() {
    return observeList(RoomSQLiteQuery.acquire(ALL, 0));
  }

  @Override
  public Flow<List<Topic>> observeTopics(final boolean selected, final boolean includeMandatory) {
    return observeList(selectionQuery(selected, includeMandatory));
  }

  @Override
  public Flow<Topic> observeTopic(final String topicId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE topics.t_id=?", 1);
    _statement.bindString(1, topicId);
    // The table list tells Room which changes re-run the callable, so a change to any topics row
    // causes a new emission, even one for a different id.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"topics"}, new Callable<Topic>() {
      @Override
      public Topic call() {
        // release is false because the flow re-runs this same query on each change; finalize
        // releases it once the callable is no longer reachable.
        final List<Topic> _list = readTopics(_statement, false);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Worked values: selected true binds 1 and matches t_selected = 1. includeMandatory true binds
   * 1, which makes the bracket true for every row. includeMandatory false binds 0, which keeps
   * only rows whose t_is_mandatory is 0.
   */
  private static RoomSQLiteQuery selectionQuery(boolean selected, boolean includeMandatory) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM topics WHERE topics.t_selected=? AND (? OR NOT topics.t_is_mandatory) ORDER BY topics.t_title", 2);
    _statement.bindLong(1, selected ? 1 : 0);
    _statement.bindLong(2, includeMandatory ? 1 : 0);
    return _statement;
  }

  /**
   * This is a one-shot read, so readTopics releases the statement after its single run.
   */
  private Object loadList(final RoomSQLiteQuery _statement, Continuation<? super List<Topic>> $completion) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() {
        return readTopics(_statement, true);
      }
    }, $completion);
  }

  /**
   * Both list observers use this; the statement stays acquired across re-runs and is released only
   * in finalize.
   */
  private Flow<List<Topic>> observeList(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{"topics"}, new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() {
        return readTopics(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Topic> readTopics(RoomSQLiteQuery _statement, boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per run and throw if a column is absent, so the
      // SELECT * results do not depend on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "t_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "t_title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "t_description");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "t_selected");
      final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_tg_id");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "t_is_mandatory");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "t_logo");
      // The list is sized to the row count; an empty result gives an empty list, never null.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Any nonzero t_selected or t_is_mandatory reads as true, and a NULL logo stays null
        // instead of becoming a string.
        _result.add(new Topic(
            _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription),
            _cursor.getInt(_cursorIndexOfSelected) != 0,
            _cursor.getInt(_cursorIndexOfTgId),
            _cursor.getInt(_cursorIndexOfIsMandatory) != 0,
            _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo)));
      }
      return _result;
    } finally {
      // The cursor is closed on every path; the statement is released here only when the caller
      // asks for it, since the flows reuse theirs.
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }
}
