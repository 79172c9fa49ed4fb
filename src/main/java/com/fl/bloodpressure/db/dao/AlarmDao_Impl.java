/*
 * Stores and reads alarm rows in the t_alarm_data SQLite table through Room: whole-object insert
 * and delete, a bulk delete, per-weekday updates of one flag and its code, and reads returned
 * either as paged sources or as observable lists. Every write runs inside its own transaction on
 * the shared RoomDatabase, and the fixed-purpose statements are built once in the constructor and
 * reused through acquire and release pairs. Every read maps cursor columns by name into AlarmData,
 * turning 0/1 integers back into booleans and assigning the id after construction. The paged and
 * LiveData reads all watch t_alarm_data, so a committed write to that table makes their observers
 * re-query.
 */
package com.fl.bloodpressure.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fl.bloodpressure.model.AlarmData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AlarmDao on top of one RoomDatabase; the insertion adapter, deletion adapter and
 * shared statements are created once per instance and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class AlarmDao_Impl implements AlarmDao {
  /**
   * Database that every statement and query is bound to; it also supplies the transaction calls
   * and the invalidation tracker that the observable reads depend on.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole AlarmData row with INSERT OR REPLACE, so inserting an object whose id matches a
   * stored row overwrites every column of that row.
   */
  private final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

  /**
   * Deletes by primary key only; the other fields of the passed object play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<AlarmData> __deletionAdapterOfAlarmData;

  /**
   * Reusable statement that empties the table; it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One reusable statement per weekday starts here, each setting only that day's flag and code for
   * one id; the six fields that follow repeat the same pattern for Monday through Saturday.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSunday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMonday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTuesday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWednesday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThursday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFriday;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSaturday;

  /**
   * Builds every adapter and shared statement once, so the methods below reuse the same objects
   * instead of creating new SQL on each call.
   */
  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders, filled by bind() in this exact column order. nullif(?, 0) turns an
        // id of 0 into NULL, so an object still holding id 0 does not write 0 into the id column.
        // A non-zero id that already exists hits the REPLACE path, which removes the old row and
        // inserts this one.
        return "INSERT OR REPLACE INTO `t_alarm_data` (`hour`,`minute`,`name`,`time`,`notes`,`sunday`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sundayCode`,`mondayCode`,`tuesdayCode`,`wednesdayCode`,`thursdayCode`,`fridayCode`,`saturdayCode`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // Indexes are 1-based and must follow the column list: hour is 1, minute 2, the three
        // strings 3 to 5, the seven day flags 6 to 12, the seven day codes 13 to 19, and id 20.
        stmt.bindLong(1, value.getHour());
        stmt.bindLong(2, value.getMinute());
        // A null string is bound with bindNull rather than passed to bindString, so a null name,
        // time or notes is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        final int _tmp;
        // SQLite has no boolean column type, so each day flag is stored as 1 for true and 0 for
        // false; the readers below turn any non-zero value back into true.
        _tmp = value.getSunday() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMonday() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getTuesday() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getWednesday() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getThursday() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getFriday() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSaturday() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        // Day codes are bound as plain integers with no conversion.
        stmt.bindLong(13, value.getSundayCode());
        stmt.bindLong(14, value.getMondayCode());
        stmt.bindLong(15, value.getTuesdayCode());
        stmt.bindLong(16, value.getWednesdayCode());
        stmt.bindLong(17, value.getThursdayCode());
        stmt.bindLong(18, value.getFridayCode());
        stmt.bindLong(19, value.getSaturdayCode());
        // Bound into nullif(?, 0), so 0 becomes NULL while any other value is written as given;
        // for example an id of 12 is stored as 12.
        stmt.bindLong(20, value.getId());
      }
    };
    // Its SQL matches on id alone, so passing a copy of an AlarmData with the same id removes the
    // stored row even if its other fields differ.
    this.__deletionAdapterOfAlarmData = new EntityDeletionOrUpdateAdapter<AlarmData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_alarm_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // An id with no stored row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from t_alarm_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSunday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in bind order: flag is 1, code is 2, id is 3; each update method below
        // binds them in exactly this order.
        final String _query = "UPDATE t_alarm_data SET sunday = ?,sundayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMonday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET monday = ?,mondayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTuesday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET tuesday = ?,tuesdayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWednesday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET wednesday = ?,wednesdayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThursday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET thursday = ?,thursdayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET friday = ?,fridayCode = ? WHERE  id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSaturday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_alarm_data SET saturday = ?,saturdayCode = ? WHERE  id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all given objects in one transaction, so either every row is written or,
   * if any bind or write throws, none is. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final AlarmData... alarmData) {
    // Fails fast if a suspending Room transaction is active on this thread, because the blocking
    // begin and end pair below cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmData.insert(alarmData);
      // Only this mark makes endTransaction commit; if the insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even when the insert throws, while
      // the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given object by its id within one transaction; ids with no stored row are skipped
   * without error.
   */
  @Override
  public void delete(final AlarmData... alarmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each object's id into the same DELETE and runs it once per object.
      __deletionAdapterOfAlarmData.handleMultiple(alarmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every alarm row; the shared statement is acquired before the transaction starts and
   * released only after it ends.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement for this SQL; the release in finally returns it for
    // the next call even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded, so callers cannot
      // tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not returned for reuse while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets only the Sunday flag and code of the row with this id; other columns and rows are
   * untouched, and an unknown id changes nothing. Example: updateSunday(3, true, 101) runs SET
   * sunday = 1, sundayCode = 101 WHERE id = 3.
   */
  @Override
  public void updateSunday(final long id, final boolean sunday, final int sundayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSunday.acquire();
    // Arguments are bound in the placeholder order of the SQL, all before the transaction begins:
    // flag first, code second, id last.
    int _argIndex = 1;
    final int _tmp;
    // The boolean is stored as 1 or 0, the same encoding insert uses for day flags, so the readers
    // decode both alike.
    _tmp = sunday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sundayCode);
    _argIndex = 3;
    // id goes third because the WHERE clause holds the third placeholder; binding it at index 2
    // would write the id into sundayCode and match the wrong row.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a call with an id that does not exist completes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSunday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Monday columns; for example updateMonday(7, false, 0) stores
   * monday = 0 and mondayCode = 0 for id 7.
   */
  @Override
  public void updateMonday(final long id, final boolean monday, final int mondayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = monday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mondayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMonday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Tuesday columns: flag, code, then id, inside one
   * transaction.
   */
  @Override
  public void updateTuesday(final long id, final boolean tuesday, final int tuesdayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTuesday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = tuesday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tuesdayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTuesday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Wednesday columns; the statement is released in finally
   * after the transaction ends.
   */
  @Override
  public void updateWednesday(final long id, final boolean wednesday, final int wednesdayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWednesday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = wednesday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, wednesdayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWednesday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Thursday columns; an id with no row leaves the table
   * unchanged.
   */
  @Override
  public void updateThursday(final long id, final boolean thursday, final int thursdayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThursday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = thursday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, thursdayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThursday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Friday columns; true is stored as 1 and false as 0.
   */
  @Override
  public void updateFriday(final long id, final boolean friday, final int fridayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = friday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fridayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFriday.release(_stmt);
    }
  }

  /**
   * Same flow as updateSunday for the Saturday columns; only saturday and saturdayCode change for
   * the matched id.
   */
  @Override
  public void updateSaturday(final long id, final boolean saturday, final int saturdayCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSaturday.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = saturday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, saturdayCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSaturday.release(_stmt);
    }
  }

  /**
   * Pages through all alarms, highest id first. Each page is loaded by applying LIMIT and OFFSET
   * on top of this query, and the source is invalidated when t_alarm_data changes, so the pager
   * then builds a fresh one.
   */
  @Override
  public PagingSource<Integer, AlarmData> queryAlarmRecordList() {
    final String _sql = "SELECT * FROM t_alarm_data ORDER BY ID DESC";
    // The query has no bind arguments, so the pooled query is acquired with a parameter count of
    // zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name registers this source with the invalidation tracker; convertRows is called
    // for the cursor of each page that gets loaded.
    return new LimitOffsetPagingSource<AlarmData>(_statement, __db, "t_alarm_data") {
      @Override
      protected List<AlarmData> convertRows(Cursor cursor) {
        // Indexes are looked up by name because SELECT * returns columns in table order; a missing
        // column makes the lookup throw rather than read the wrong field.
        final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
        final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
        final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
        final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
        final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
        final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
        final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
        final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
        final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
        final int _cursorIndexOfSundayCode = CursorUtil.getColumnIndexOrThrow(cursor, "sundayCode");
        final int _cursorIndexOfMondayCode = CursorUtil.getColumnIndexOrThrow(cursor, "mondayCode");
        final int _cursorIndexOfTuesdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "tuesdayCode");
        final int _cursorIndexOfWednesdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "wednesdayCode");
        final int _cursorIndexOfThursdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "thursdayCode");
        final int _cursorIndexOfFridayCode = CursorUtil.getColumnIndexOrThrow(cursor, "fridayCode");
        final int _cursorIndexOfSaturdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "saturdayCode");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        // getCount sizes the list to the page's row count, so an empty page returns an empty list.
        final List<AlarmData> _result = new ArrayList<AlarmData>(cursor.getCount());
        // Walks the cursor forward, building one AlarmData per row in the order the query returned
        // them.
        while(cursor.moveToNext()) {
          final AlarmData _item;
          final int _tmpHour;
          _tmpHour = cursor.getInt(_cursorIndexOfHour);
          final int _tmpMinute;
          _tmpMinute = cursor.getInt(_cursorIndexOfMinute);
          final String _tmpName;
          // isNull is checked first so a stored NULL comes back as null, matching how bind stores
          // a null string.
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpTime;
          if (cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = cursor.getString(_cursorIndexOfTime);
          }
          final String _tmpNotes;
          if (cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = cursor.getString(_cursorIndexOfNotes);
          }
          final boolean _tmpSunday;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfSunday);
          // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and a value
          // such as 2 would also read as true.
          _tmpSunday = _tmp != 0;
          final boolean _tmpMonday;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfMonday);
          _tmpMonday = _tmp_1 != 0;
          final boolean _tmpTuesday;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfTuesday);
          _tmpTuesday = _tmp_2 != 0;
          final boolean _tmpWednesday;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfWednesday);
          _tmpWednesday = _tmp_3 != 0;
          final boolean _tmpThursday;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfThursday);
          _tmpThursday = _tmp_4 != 0;
          final boolean _tmpFriday;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfFriday);
          _tmpFriday = _tmp_5 != 0;
          final boolean _tmpSaturday;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfSaturday);
          _tmpSaturday = _tmp_6 != 0;
          // Day codes are read back as plain integers, just as bind wrote them.
          final int _tmpSundayCode;
          _tmpSundayCode = cursor.getInt(_cursorIndexOfSundayCode);
          final int _tmpMondayCode;
          _tmpMondayCode = cursor.getInt(_cursorIndexOfMondayCode);
          final int _tmpTuesdayCode;
          _tmpTuesdayCode = cursor.getInt(_cursorIndexOfTuesdayCode);
          final int _tmpWednesdayCode;
          _tmpWednesdayCode = cursor.getInt(_cursorIndexOfWednesdayCode);
          final int _tmpThursdayCode;
          _tmpThursdayCode = cursor.getInt(_cursorIndexOfThursdayCode);
          final int _tmpFridayCode;
          _tmpFridayCode = cursor.getInt(_cursorIndexOfFridayCode);
          final int _tmpSaturdayCode;
          _tmpSaturdayCode = cursor.getInt(_cursorIndexOfSaturdayCode);
          // The constructor takes the nineteen non-id columns in table order; id is not one of its
          // arguments and is set on the next lines.
          _item = new AlarmData(_tmpHour,_tmpMinute,_tmpName,_tmpTime,_tmpNotes,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSundayCode,_tmpMondayCode,_tmpTuesdayCode,_tmpWednesdayCode,_tmpThursdayCode,_tmpFridayCode,_tmpSaturdayCode);
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          // setId copies the stored primary key onto the item, so a later delete or insert with
          // this object targets the same row.
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same mapping as queryAlarmRecordList, but the SQL restricts the result to the five highest
   * ids.
   */
  @Override
  public PagingSource<Integer, AlarmData> queryAlarmRecordListLimited() {
    // LIMIT 5 is part of the base query and the pager's LIMIT and OFFSET wrap around it, so no
    // more than five rows come back across all pages combined.
    final String _sql = "SELECT * FROM t_alarm_data ORDER BY ID DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AlarmData>(_statement, __db, "t_alarm_data") {
      @Override
      protected List<AlarmData> convertRows(Cursor cursor) {
        final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
        final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
        final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
        final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
        final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
        final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
        final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
        final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
        final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
        final int _cursorIndexOfSundayCode = CursorUtil.getColumnIndexOrThrow(cursor, "sundayCode");
        final int _cursorIndexOfMondayCode = CursorUtil.getColumnIndexOrThrow(cursor, "mondayCode");
        final int _cursorIndexOfTuesdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "tuesdayCode");
        final int _cursorIndexOfWednesdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "wednesdayCode");
        final int _cursorIndexOfThursdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "thursdayCode");
        final int _cursorIndexOfFridayCode = CursorUtil.getColumnIndexOrThrow(cursor, "fridayCode");
        final int _cursorIndexOfSaturdayCode = CursorUtil.getColumnIndexOrThrow(cursor, "saturdayCode");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        // An empty result gives an empty list, so the page contains no items.
        final List<AlarmData> _result = new ArrayList<AlarmData>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AlarmData _item;
          final int _tmpHour;
          _tmpHour = cursor.getInt(_cursorIndexOfHour);
          final int _tmpMinute;
          _tmpMinute = cursor.getInt(_cursorIndexOfMinute);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpTime;
          if (cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = cursor.getString(_cursorIndexOfTime);
          }
          final String _tmpNotes;
          if (cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = cursor.getString(_cursorIndexOfNotes);
          }
          final boolean _tmpSunday;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfSunday);
          _tmpSunday = _tmp != 0;
          final boolean _tmpMonday;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfMonday);
          _tmpMonday = _tmp_1 != 0;
          final boolean _tmpTuesday;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfTuesday);
          _tmpTuesday = _tmp_2 != 0;
          final boolean _tmpWednesday;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfWednesday);
          _tmpWednesday = _tmp_3 != 0;
          final boolean _tmpThursday;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfThursday);
          _tmpThursday = _tmp_4 != 0;
          final boolean _tmpFriday;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfFriday);
          _tmpFriday = _tmp_5 != 0;
          final boolean _tmpSaturday;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfSaturday);
          _tmpSaturday = _tmp_6 != 0;
          final int _tmpSundayCode;
          _tmpSundayCode = cursor.getInt(_cursorIndexOfSundayCode);
          final int _tmpMondayCode;
          _tmpMondayCode = cursor.getInt(_cursorIndexOfMondayCode);
          final int _tmpTuesdayCode;
          _tmpTuesdayCode = cursor.getInt(_cursorIndexOfTuesdayCode);
          final int _tmpWednesdayCode;
          _tmpWednesdayCode = cursor.getInt(_cursorIndexOfWednesdayCode);
          final int _tmpThursdayCode;
          _tmpThursdayCode = cursor.getInt(_cursorIndexOfThursdayCode);
          final int _tmpFridayCode;
          _tmpFridayCode = cursor.getInt(_cursorIndexOfFridayCode);
          final int _tmpSaturdayCode;
          _tmpSaturdayCode = cursor.getInt(_cursorIndexOfSaturdayCode);
          _item = new AlarmData(_tmpHour,_tmpMinute,_tmpName,_tmpTime,_tmpNotes,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSundayCode,_tmpMondayCode,_tmpTuesdayCode,_tmpWednesdayCode,_tmpThursdayCode,_tmpFridayCode,_tmpSaturdayCode);
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Observable list of every alarm. The query has no ORDER BY, so row order is left to SQLite. The
   * callable runs while the LiveData is observed and runs again after each change to t_alarm_data.
   */
  @Override
  public LiveData<List<AlarmData>> getAllItems() {
    final String _sql = "SELECT * FROM t_alarm_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes should re-run call(); false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_alarm_data"}, false, new Callable<List<AlarmData>>() {
      @Override
      public List<AlarmData> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
          final int _cursorIndexOfSundayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayCode");
          final int _cursorIndexOfMondayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayCode");
          final int _cursorIndexOfTuesdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayCode");
          final int _cursorIndexOfWednesdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayCode");
          final int _cursorIndexOfThursdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayCode");
          final int _cursorIndexOfFridayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayCode");
          final int _cursorIndexOfSaturdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayCode");
          // Indexes are looked up on every run of call(), because each run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmData _item;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpSunday;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSunday);
            _tmpSunday = _tmp != 0;
            final boolean _tmpMonday;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMonday);
            _tmpMonday = _tmp_1 != 0;
            final boolean _tmpTuesday;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTuesday);
            _tmpTuesday = _tmp_2 != 0;
            final boolean _tmpWednesday;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWednesday);
            _tmpWednesday = _tmp_3 != 0;
            final boolean _tmpThursday;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfThursday);
            _tmpThursday = _tmp_4 != 0;
            final boolean _tmpFriday;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFriday);
            _tmpFriday = _tmp_5 != 0;
            final boolean _tmpSaturday;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSaturday);
            _tmpSaturday = _tmp_6 != 0;
            final int _tmpSundayCode;
            _tmpSundayCode = _cursor.getInt(_cursorIndexOfSundayCode);
            final int _tmpMondayCode;
            _tmpMondayCode = _cursor.getInt(_cursorIndexOfMondayCode);
            final int _tmpTuesdayCode;
            _tmpTuesdayCode = _cursor.getInt(_cursorIndexOfTuesdayCode);
            final int _tmpWednesdayCode;
            _tmpWednesdayCode = _cursor.getInt(_cursorIndexOfWednesdayCode);
            final int _tmpThursdayCode;
            _tmpThursdayCode = _cursor.getInt(_cursorIndexOfThursdayCode);
            final int _tmpFridayCode;
            _tmpFridayCode = _cursor.getInt(_cursorIndexOfFridayCode);
            final int _tmpSaturdayCode;
            _tmpSaturdayCode = _cursor.getInt(_cursorIndexOfSaturdayCode);
            // Same mapping as the paged readers: nineteen column values in table order, with id
            // set afterwards.
            _item = new AlarmData(_tmpHour,_tmpMinute,_tmpName,_tmpTime,_tmpNotes,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSundayCode,_tmpMondayCode,_tmpTuesdayCode,_tmpWednesdayCode,_tmpThursdayCode,_tmpFridayCode,_tmpSaturdayCode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because call()
      // can run many times and needs the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of at most five alarms, highest id first, re-queried after each change to
   * t_alarm_data.
   */
  @Override
  public LiveData<List<AlarmData>> getAllItemsLimited() {
    // Same SQL as queryAlarmRecordListLimited, but the whole result is read at once instead of in
    // pages.
    final String _sql = "SELECT * FROM t_alarm_data ORDER BY ID DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"t_alarm_data"}, false, new Callable<List<AlarmData>>() {
      @Override
      public List<AlarmData> call() throws Exception {
        // Each run opens a new cursor on the same pooled query, which the finalize below keeps
        // alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
          final int _cursorIndexOfSundayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayCode");
          final int _cursorIndexOfMondayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayCode");
          final int _cursorIndexOfTuesdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayCode");
          final int _cursorIndexOfWednesdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayCode");
          final int _cursorIndexOfThursdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayCode");
          final int _cursorIndexOfFridayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayCode");
          final int _cursorIndexOfSaturdayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmData _item;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpSunday;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSunday);
            _tmpSunday = _tmp != 0;
            final boolean _tmpMonday;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMonday);
            _tmpMonday = _tmp_1 != 0;
            final boolean _tmpTuesday;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTuesday);
            _tmpTuesday = _tmp_2 != 0;
            final boolean _tmpWednesday;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWednesday);
            _tmpWednesday = _tmp_3 != 0;
            final boolean _tmpThursday;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfThursday);
            _tmpThursday = _tmp_4 != 0;
            final boolean _tmpFriday;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFriday);
            _tmpFriday = _tmp_5 != 0;
            final boolean _tmpSaturday;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSaturday);
            _tmpSaturday = _tmp_6 != 0;
            final int _tmpSundayCode;
            _tmpSundayCode = _cursor.getInt(_cursorIndexOfSundayCode);
            final int _tmpMondayCode;
            _tmpMondayCode = _cursor.getInt(_cursorIndexOfMondayCode);
            final int _tmpTuesdayCode;
            _tmpTuesdayCode = _cursor.getInt(_cursorIndexOfTuesdayCode);
            final int _tmpWednesdayCode;
            _tmpWednesdayCode = _cursor.getInt(_cursorIndexOfWednesdayCode);
            final int _tmpThursdayCode;
            _tmpThursdayCode = _cursor.getInt(_cursorIndexOfThursdayCode);
            final int _tmpFridayCode;
            _tmpFridayCode = _cursor.getInt(_cursorIndexOfFridayCode);
            final int _tmpSaturdayCode;
            _tmpSaturdayCode = _cursor.getInt(_cursorIndexOfSaturdayCode);
            // Same row mapping as getAllItems; only the SQL that produces the rows differs.
            _item = new AlarmData(_tmpHour,_tmpMinute,_tmpName,_tmpTime,_tmpNotes,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSundayCode,_tmpMondayCode,_tmpTuesdayCode,_tmpWednesdayCode,_tmpThursdayCode,_tmpFridayCode,_tmpSaturdayCode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is collected; until then every re-run of
      // call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps straight to int, long, boolean or String, so
   * this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
