/*
 * Stores one millisecond timestamp per event name in a single SQLite table keyed by name. All
 * callers use one lazily created shared instance. recordEvent queries first, then updates a
 * matching row or inserts a new one, and getEventTime reads the time column of the matching row.
 * Errors are caught and logged only in debug builds, so failures show up as null results or
 * missing writes rather than exceptions. Any version change drops the table and recreates it
 * empty.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Keeps an internal key-value database of long timestamp values associated with the name of an
 * event.
 */
public final class EventHistoryDatabase extends SQLiteOpenHelper {

  private static final String TAG = "dnh";
  private static final String DATABASE_NAME = "com.google.modemservice";
  private static final String TABLE_NAME = "history";
  private static final String NAME = "name";
  private static final String TIME = "time";
  private static final String[] PROJECTION = new String[]{NAME, TIME};
  private static final String CREATE_TABLE =
      String.format("CREATE TABLE %s (%s TEXT PRIMARY KEY, %s INTEGER)", TABLE_NAME, NAME, TIME);
  private static final int DATABASE_VERSION = 1;
  /**
   * Created on the first getInstance call using that call's context; contexts passed in later
   * calls are ignored.
   */
  private static EventHistoryDatabase instance = null;

  /** Returns a shared instance. */
  public static synchronized EventHistoryDatabase getInstance(Context context) {
    if (instance == null) {
      instance = new EventHistoryDatabase(context);
    }

    return instance;
  }

  private EventHistoryDatabase(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /** Queries for the event that matches the name. */
  private Cursor queryEvent(String name) {
    // Returns null instead of throwing, and both callers treat null as a failed lookup.
    try {
      return getReadableDatabase()
          .query(TABLE_NAME, PROJECTION, "name = ?", new String[]{name}, null, null, null, null);
    } catch (Exception e) {
      logDebug(e.toString());
      return null;
    }
  }

  /** Logs debug message. */
  private static void logDebug(String message) {
    // Messages are emitted only when BuildFlags.isDebugBuild is set.
    if (BuildFlags.isDebugBuild) {
      Log.d(TAG, message);
    }
  }

  /** Returns the stored time if the event exists in the table. */
  public Long getEventTime(String name) {
    // Null means the query failed, no row matched, or reading the row failed. The cursor is closed
    // in every case.
    Cursor cursor = queryEvent(name);
    if (cursor == null) {
      return null;
    }
    Long eventTime = null;

    try {
      if (cursor.getCount() == 0) {
        logDebug("No event in database");
      } else {
        cursor.moveToFirst();
        eventTime = cursor.getLong(cursor.getColumnIndexOrThrow(TIME));
      }
    } catch (Exception e) {
      logDebug(e.toString());
    } finally {
      cursor.close();
    }
    return eventTime;
  }

  /** Adds or updates the row of the event. */
  public void recordEvent(String name, Long timeInMilliseconds) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(NAME, name);
    contentValues.put(TIME, timeInMilliseconds);
    // If the query fails nothing is written, so a recorded time can be missing without any
    // exception reaching the caller.
    Cursor cursor = queryEvent(name);
    if (cursor == null) {
      logDebug("Failed to query event");
      return;
    }
    try {
      // The name is the primary key, so at most one row matches and the update changes only that
      // row.
      if (cursor.getCount() > 0) {
        // Update existing row.
        String[] whereArgs = new String[1];
        whereArgs[0] = name;
        getWritableDatabase().update(TABLE_NAME, contentValues, "name = ?", whereArgs);
        logDebug(ErrorLogger.wrap(name, "Updated ", " in database"));
      } else {
        // Insert new row.
        contentValues.put(NAME, name);
        getWritableDatabase().insert(TABLE_NAME, null, contentValues);
        logDebug(ErrorLogger.wrap(name, "Added ", " to database"));
      }
    } catch (Exception e) {
      logDebug(e.toString());
    } finally {
      cursor.close();
    }
  }

  /** Create the two column schema for the database. */
  @Override
  public void onCreate(SQLiteDatabase db) {
    try {
      db.execSQL(CREATE_TABLE);
    } catch (Exception e) {
      logDebug(e.toString());
    }
  }

  /**
   * A downgrade is handled like an upgrade: the table is dropped and recreated, and all stored
   * times are lost.
   */
  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    onUpgrade(db, oldVersion, newVersion);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    try {
      // Delete old database version.
      db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    } catch (Exception e) {
      logDebug(e.toString());
    }
    onCreate(db);
  }
}
