/*
 * Persists one timestamp per event name in a SQLite table named history, whose name column is the
 * primary key. A single shared instance comes from getInstance. recordEvent queries the name first
 * and then updates or inserts, and getEventTime reads the stored value back. Database errors are
 * caught and logged only in debug builds, so callers see a null time or a skipped write rather
 * than an exception. Upgrades and downgrades drop the table and recreate it, discarding stored
 * times.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class EventStore extends SQLiteOpenHelper {
  private static final String CREATE_TABLE_SQL;
  private static final String[] COLUMNS;
  private static EventStore instance;
  private static final String TAG = "fda";

  private EventStore(Context context) {
    super(context, "com.google.modemservice", null, 1);
  }

  /**
   * Created once under the class lock; the first caller's context is kept and contexts passed
   * later are ignored.
   */
  public synchronized static EventStore getInstance(Context context) {
    if (instance == null) {
      instance = new EventStore(context);
    }
    return instance;
  }

  private static void log(String message) {
    if (BuildFlags.isDebugBuild) {
      Log.d(TAG, message);
    }
  }

  /**
   * Returns null on any query failure; otherwise the caller owns the cursor and must close it.
   */
  private Cursor queryEvent(String name) {
    Cursor cursor = null;
    try {
      cursor = getReadableDatabase().query("history", COLUMNS, "name = ?", new String[]{name}, null, null, null, null);
    } catch (Exception e) {
      log(e.toString());
    }
    return cursor;
  }

  /**
   * Returns null when the query fails, when no row has this name, or when reading the row fails.
   */
  public Long getEventTime(String name) {
    Cursor cursor = queryEvent(name);
    Long time = null;
    if (cursor == null) {
      return null;
    }
    try {
      if (cursor.getCount() == 0) {
        log("No event in database");
      } else {
        cursor.moveToFirst();
        time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
      }
    } catch (Exception e) {
      log(e.toString());
    } finally {
      cursor.close();
    }
    return time;
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    try {
      database.execSQL(CREATE_TABLE_SQL);
    } catch (Exception e) {
      log(e.toString());
    }
  }

  /**
   * Any version change, in either direction, rebuilds the table empty.
   */
  @Override
  public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    onUpgrade(database, oldVersion, newVersion);
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    try {
      database.execSQL("DROP TABLE IF EXISTS history");
    } catch (Exception e) {
      log(e.toString());
    }
    onCreate(database);
  }

  /**
   * Upserts by name, so an existing row gets the new time and otherwise a row is inserted; if the
   * query fails, nothing is written.
   */
  public void recordEvent(String name, Long time) {
    ContentValues values = new ContentValues();
    values.put("name", name);
    values.put("time", time);
    Cursor cursor = queryEvent(name);
    if (cursor == null) {
      log("Failed to query event");
      return;
    }
    try {
      if (cursor.getCount() > 0) {
        getWritableDatabase().update("history", values, "name = ?", new String[]{name});
        log(ErrorLogger.wrap(name, "Updated ", " in database"));
      } else {
        values.put("name", name);
        getWritableDatabase().insert("history", null, values);
        log(ErrorLogger.wrap(name, "Added ", " to database"));
      }
    } catch (Exception e) {
      log(e.toString());
    } finally {
      cursor.close();
    }
  }

  static {
    CREATE_TABLE_SQL = String.format("CREATE TABLE %s (%s TEXT PRIMARY KEY, %s INTEGER)", "history", "name", "time");
    COLUMNS = new String[]{"name", "time"};
  }
}
