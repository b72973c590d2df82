/*
 * Stores Bookmark objects in the bookmarks table through Room and offers them as suspend calls and
 * Flows. The constructor builds three statement adapters once: insert-or-replace, delete by id,
 * and update-or-replace by id. Each write method runs one of them inside its own transaction,
 * either through the Insert/Delete/UpdateBookmarkCallable classes or inline. The paged reads bind
 * their arguments up front, run one query on Room's executor and turn each cursor row into a
 * Bookmark. The observe methods return Flows that run their query again whenever bookmarks is
 * invalidated, and for observeTopics also when topics is invalidated.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.alvolio.persistence.model.Topic;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alvolio.persistence.model.Bookmark;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TopicDao, yet its writes and most reads work on Bookmark rows; observeTopics is the
 * one method that returns Topic objects.
 */
public final class BookmarkDaoImpl implements TopicDao {
    /**
     * Every adapter, query and transaction in this class goes through this database, and the
     * callable classes in this package read it straight from this public field.
     */
    public final RoomDatabase __db;
    /**
     * Writes a whole Bookmark row; InsertBookmarkCallable calls it.
     */
    public final EntityInsertionAdapter<Bookmark> __insertAdapterOfBookmark;
    /**
     * Matches rows by id alone; DeleteBookmarkCallable calls it.
     */
    public final EntityDeletionOrUpdateAdapter<Bookmark> __deleteAdapterOfBookmark;
    /**
     * Rewrites every column of the row whose id matches the entity; UpdateBookmarkCallable and
     * updateAll call it.
     */
    public final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

    /**
     * The adapters are built once per DAO, and each one compiles its SQL from createQuery and
     * reuses that statement on later calls.
     */
    public BookmarkDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            public String createQuery() {
                // A uniqueness conflict makes SQLite drop the old row and insert this one, so
                // inserting a bookmark whose id already exists overwrites all its columns instead
                // of failing. The eleven placeholders follow the column list in order.
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`title`,`description`,`timestamp`,`url`,`image_url`,`source`,`category`,`topic_id`,`position`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
                // Bind positions follow the column list in createQuery, from id at 1 to created_at
                // at 11. Each nullable text column binds NULL explicitly, because bindString
                // cannot take a null value.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                // timestamp comes from a primitive getter and is bound without a null check, as
                // are position and created_at below.
                statement.bindLong(4, entity.getTimeStamp());
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getImageUrl());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSource());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCategory());
                }
                if (entity.getTopicId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTopicId());
                }
                // The position column takes its value from getIndex, and the read methods pass it
                // back into the Bookmark constructor as the position argument.
                statement.bindLong(10, entity.getIndex());
                statement.bindLong(11, entity.getCreatedAt());
            }
        };
        this.__deleteAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so any Bookmark carrying the right id deletes the row
                // whatever its other fields hold; if no row matches, nothing is deleted.
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            public String createQuery() {
                // id appears in SET and in WHERE, and both take the entity's id, so an update
                // cannot move a row to a new id. OR REPLACE lets the update remove other rows that
                // would clash on a unique column instead of failing.
                return "UPDATE OR REPLACE `bookmarks` SET `id` = ?,`title` = ?,`description` = ?,`timestamp` = ?,`url` = ?,`image_url` = ?,`source` = ?,`category` = ?,`topic_id` = ?,`position` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
                // Positions 1 to 11 are bound exactly as in the insert adapter, so the two bind
                // methods must change together if a column is added.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                statement.bindLong(4, entity.getTimeStamp());
                if (entity.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUrl());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getImageUrl());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSource());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCategory());
                }
                if (entity.getTopicId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTopicId());
                }
                statement.bindLong(10, entity.getIndex());
                statement.bindLong(11, entity.getCreatedAt());
                // Position 12 feeds the WHERE clause, so a Bookmark whose id matches no row
                // updates nothing.
                statement.bindLong(12, entity.getId());
            }
        };
    }

    /**
     * The true flag makes Room run the callable as a transaction on its transaction executor. The
     * Object return follows Kotlin's suspend convention: the value is either the result or a
     * marker that the caller has suspended.
     */
    @Override
    public Object insert(final Bookmark entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertBookmarkCallable(this, entity), $completion);
    }

    /**
     * Same pattern as insert, but the work goes through the delete-by-id adapter.
     */
    @Override
    public Object delete(final Bookmark entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new DeleteBookmarkCallable(this, entity), $completion);
    }

    /**
     * All entities are updated inside one transaction, so if any update throws, the updates this
     * call has already made are rolled back as well. An empty list commits a transaction that
     * changes nothing.
     */
    @Override
    public Object updateAll(final List<? extends Bookmark> entities,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Room throws here if a suspending transaction is already in progress on this
                // thread.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __updateAdapterOfBookmark.handleMultiple(entities);
                    // This has to come after the writes and before endTransaction; without it, the
                    // endTransaction in finally rolls every update back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Bookmark entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new UpdateBookmarkCallable(this, entity), $completion);
    }

    /**
     * Returns one page of bookmarks whose topic_id equals topicId, newest created_at first. The
     * SQL puts LIMIT before OFFSET, so limit binds to 2 and offset to 3 even though the method
     * takes offset first. For offset 20 and limit 10 it returns the 21st to 30th rows in that
     * order.
     */
    @Override
    public Object searchTopics(final String topicId, final int offset, final int limit,
            final Continuation<? super List<Bookmark>> $completion) {
        final String _sql = "SELECT * FROM bookmarks WHERE bookmarks.topic_id=? ORDER BY created_at DESC LIMIT ? OFFSET ?";
        // Takes a pooled query object sized for three arguments; the finally block in call must
        // release it exactly once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null topicId binds NULL, and since topic_id = NULL is never true in SQL, the page
        // comes back empty.
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        // Room cancels this signal when the calling coroutine is cancelled.
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        // The false flag marks a plain read, run outside any transaction.
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() {
                // The cursor and the pooled statement are both freed in finally, even when mapping
                // a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, and a missing column
                    // throws here rather than part way through the rows.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // getCount sizes the list up front; a query with no rows returns an empty
                    // list, not null.
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Bookmark _item;
                        final long _tmpId;
                        // id, timestamp, position and created_at are read without a null check, so
                        // each Bookmark gets primitive values for them, while the text columns
                        // pass SQL NULL on as null.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpTopicId;
                        if (_cursor.isNull(_cursorIndexOfTopicId)) {
                            _tmpTopicId = null;
                        } else {
                            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        // The arguments must follow the Bookmark constructor's order; swapping two
                        // String arguments still compiles but mixes up the fields.
                        _item = new Bookmark(_tmpId,_tmpTitle,_tmpDescription,_tmpTimestamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpPosition,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Unlike the Flow methods, this one-shot query releases its statement as soon
                    // as it has run once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns a page of bookmarks linked to labelId through label_connections, whose article_id
     * holds the bookmark id. EXISTS keeps each bookmark once even when several connection rows tie
     * it to the same label. Ordering and paging work as in searchTopics: limit binds to 2 and
     * offset to 3.
     */
    @Override
    public Object getBookmarksForLabel(final long labelId, final int offset, final int limit,
            final Continuation<? super List<Bookmark>> $completion) {
        final String _sql = "\n        SELECT * FROM bookmarks WHERE EXISTS(\n            SELECT 1 FROM label_connections WHERE \n                label_connections.label_id=? AND\n                label_connections.article_id=bookmarks.id\n        ) ORDER BY created_at DESC LIMIT ? OFFSET ?\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // labelId is a primitive long, so there is no null case here, unlike topicId.
        _statement.bindLong(_argIndex, labelId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() {
                // Row mapping below is the same as in searchTopics, column for column.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Bookmark _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpTopicId;
                        if (_cursor.isNull(_cursorIndexOfTopicId)) {
                            _tmpTopicId = null;
                        } else {
                            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item = new Bookmark(_tmpId,_tmpTitle,_tmpDescription,_tmpTimestamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpPosition,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released here after its single run, matching the other
                    // one-shot reads.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Pages through every bookmark with no filter, newest created_at first. With only two
     * arguments, limit binds to 1 and offset to 2. Offset 0 with limit 50 gives the first 50 rows,
     * and an offset past the end gives an empty list.
     */
    @Override
    public Object getBookmarks(final int offset, final int limit,
            final Continuation<? super List<Bookmark>> $completion) {
        final String _sql = "SELECT * FROM bookmarks ORDER BY created_at DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<Bookmark>>() {
            @Override
            public List<Bookmark> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // As in the other paged reads, an empty page gives an empty list rather than
                    // null.
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Bookmark _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpTopicId;
                        if (_cursor.isNull(_cursorIndexOfTopicId)) {
                            _tmpTopicId = null;
                        } else {
                            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item = new Bookmark(_tmpId,_tmpTitle,_tmpDescription,_tmpTimestamp,_tmpUrl,_tmpImageUrl,_tmpSource,_tmpCategory,_tmpTopicId,_tmpPosition,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The finally block frees the cursor and statement even if building a Bookmark
                    // throws.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits true while a bookmark row with this id exists and false once it does not, running
     * again whenever bookmarks is invalidated. SQL EXISTS returns one row holding 0 or 1, so the
     * null branches only apply if that row were missing or NULL.
     */
    @Override
    public Flow<Boolean> observeIsRead(final long articleId) {
        final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmarks WHERE bookmarks.id=?)";
        // The statement stays bound for the life of the Flow because each invalidation runs it
        // again, so it is released in finalize instead of after a query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, articleId);
        // Only bookmarks is watched, so changes to other tables do not trigger a new emission.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any non-zero value maps to true; EXISTS gives 1 when a row matches.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the statement is kept for the next
                    // emission.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected, which can be well after the Flow's last
            // collection.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the number of bookmark rows and emits again on each bookmarks change. COUNT returns
     * exactly one non-null row, so an empty table emits 0 rather than null.
     */
    @Override
    public Flow<Integer> observeTopicCount() {
        final String _sql = "SELECT COUNT(1) FROM bookmarks";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts bookmarks whose topic_id equals topicId and updates as bookmarks changes; a null
     * topicId matches no row, so the Flow emits 0.
     */
    @Override
    public Flow<Integer> observeTopicCountByFeed(final String topicId) {
        final String _sql = "SELECT COUNT(1) FROM bookmarks WHERE bookmarks.topic_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        // Only bookmarks is watched, since the count reads no other table.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the topics that at least one bookmark points to through topic_id = t_id. A topic with
     * no bookmarks is left out, and a topic with many bookmarks appears once because of EXISTS.
     * Both tables are watched because a change to either one can change the result.
     */
    @Override
    public Flow<List<Topic>> observeTopics() {
        final String _sql = "SELECT * FROM topics WHERE EXISTS(SELECT 1 FROM bookmarks WHERE bookmarks.topic_id=topics.t_id)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"topics","bookmarks"}, new Callable<List<Topic>>() {
            @Override
            public List<Topic> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Topic columns carry a t_ prefix, which the local names drop.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "t_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "t_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "t_description");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "t_selected");
                    final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_tg_id");
                    final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "t_is_mandatory");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "t_logo");
                    final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Topic _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // t_selected and t_is_mandatory are stored as integers and become booleans
                        // through != 0, so values such as 2 or -1 also read as true.
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final int _tmpTgId;
                        // t_tg_id is read as an int with no null check.
                        _tmpTgId = _cursor.getInt(_cursorIndexOfTgId);
                        final boolean _tmpIsMandatory;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMandatory);
                        _tmpIsMandatory = _tmp_1 != 0;
                        final String _tmpLogo;
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        // The arguments must follow the Topic constructor's order, since several
                        // of them are Strings that would swap without a compile error.
                        _item = new Topic(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpSelected,_tmpTgId,_tmpIsMandatory,_tmpLogo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
