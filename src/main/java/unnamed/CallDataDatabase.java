/*
 * Keeps a local SQLite log of call records in one table, CallDataLogs, and keeps it small.
 * getInstance hands out one shared helper per process. Building it first runs cleanUpOldRows,
 * which deletes rows older than two months and then all but the newest 1000, at most once per
 * formatted date value held in CallDataProvider.lastCheckDate. query runs raw SQL on the readable
 * database and returns null on failure. onCreate builds the version-10 schema in one step, while
 * onUpgrade either rebuilds the table or adds the missing columns step by step.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.CallDataProvider;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import j$.util.DesugarCalendar;

import java.util.Calendar;

public final class CallDataDatabase extends SQLiteOpenHelper {
    /**
     * Raising this without adding a case to onUpgrade leaves existing tables unchanged, because
     * the default branch only commits the transaction.
     */
    private static final int DATABASE_VERSION = 10;
    private static CallDataDatabase sInstance = null;

    public CallDataDatabase(Context context) {
        super(context, "call_data_logs.db", null, DATABASE_VERSION);
        cleanUpOldRows();
    }

    /**
     * The Context from the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized CallDataDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CallDataDatabase(context);
        }
        return sInstance;
    }

    /**
     * Any exception, including SQL errors, is logged and turned into a null return, so callers
     * must check for null before using the cursor.
     */
    public final Cursor query(String str) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(str, null);
        } catch (Exception e) {
            CallDataProvider.log(ErrorLogger.join(e, "Query Exception! "));
        }
        return cursor;
    }

    public final void cleanUpOldRows() {
        CallDataProvider.log("Checking to delete any unwanted records..");
        String format = CallDataRecord.DATE_FORMAT.format(Instant.now());
        // A null lastCheckDate, as on the first call in the process, or a different formatted
        // value triggers pruning; repeat calls with the same value skip it.
        if (CallDataProvider.lastCheckDate == null || !CallDataProvider.lastCheckDate.equals(format)) {
            CallDataProvider.log("Date changed or does not exist..");
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                try {
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.MONTH, -2);
                    DateTimeFormatter dateTimeFormatter = CallDataRecord.DATE_FORMAT;
                    String format2 = dateTimeFormatter.format(DesugarCalendar.toInstant(instance));
                    // log_date is TEXT, so the < comparison is textual and removes the right rows
                    // only when DATE_FORMAT output sorts in date order.
                    int delete = writableDatabase.delete("CallDataLogs", "log_date < ? ", new String[]{format2});
                    if (delete > 0) {
                        CallDataProvider.log(ErrorLogger.prefixInt(delete, "deleted old rows > 2 months= "));
                    }
                } catch (SQLiteException e) {
                    // Each delete has its own catch, so a failed age prune still lets the count
                    // prune run; the outer catch handles failure to open the database.
                    CallDataProvider.log("DELETE EXCEPTION deleteRowsOverTwoMonthsOld: ".concat(e.toString()));
                }
                // With OFFSET 1000 and LIMIT -1, which SQLite reads as no upper bound, the
                // subquery selects every row after the 1000 newest by log_date; with 1250 rows,
                // the 250 oldest are deleted.
                String concat = ErrorLogger.wrapInt(1000, "_id IN (SELECT _id FROM CallDataLogs ORDER BY log_date DESC LIMIT -1 OFFSET ", ")");
                try {
                    int delete2 = writableDatabase.delete("CallDataLogs", concat, null);
                    if (delete2 > 0) {
                        CallDataProvider.log(ErrorLogger.prefixInt(delete2, "deleted rows > maxCount= "));
                    }
                } catch (SQLiteException e2) {
                    CallDataProvider.log("DELETE EXCEPTION truncateHistory: ".concat(e2.toString()));
                }
            } catch (SQLiteException e3) {
                CallDataProvider.log("EXCEPTION: Could not open database!: ".concat(e3.toString()));
            }
        }
        // Recorded even when the database could not be opened, so a failed prune is not retried
        // until the formatted value changes.
        CallDataProvider.lastCheckDate = format;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        CallDataProvider.log("Creating database:".concat(String.valueOf(String.valueOf(sQLiteDatabase))));
        // New databases get every version-10 column here and onUpgrade is not called, so any
        // column added in onUpgrade must also appear in this statement.
        sQLiteDatabase.execSQL("CREATE TABLE CallDataLogs(_id INTEGER PRIMARY KEY,log_date TEXT DEFAULT '',carrier TEXT DEFAULT '',call_issue TEXT DEFAULT '',call_type TEXT DEFAULT '',call_disconnect_reason INTEGER,signal_level INTEGER,ssid TEXT DEFAULT '',roaming TEXT DEFAULT '',audio_device TEXT DEFAULT '',start_call_type TEXT DEFAULT '',wifi_signal_level INTEGER, sub_id INTEGER DEFAULT 0,call_id TEXT DEFAULT '',is_bad_quality INTEGER,bad_call_type TEXT DEFAULT '',bad_call_duration INTEGER,rx_bad_quality_cause INTEGER,tx_bad_quality_cause INTEGER);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        CallDataProvider.log(ErrorLogger.formatMessage(i2, i, "Upgrading database from version ", " to "));
        // Databases older than version 8 are dropped and recreated, which discards every logged
        // row.
        if (i < 8) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS CallDataLogs");
            onCreate(sQLiteDatabase);
            return;
        }
        sQLiteDatabase.beginTransaction();
        try {
            // The cases have no break, so execution falls through: from version 8 both column
            // steps run, from 9 only the second, and every path reaches default, which marks the
            // transaction successful.
            switch (i) {
                case 8: {
                    try {
                        CallDataProvider.log("upgradeDatabaseToVersion9");
                        sQLiteDatabase.execSQL("ALTER TABLE CallDataLogs ADD COLUMN sub_id INTEGER DEFAULT 0");
                    } catch (SQLiteException e) {
                        Log.w("CallDataProvider", "[upgradeDatabaseToVersion9] Exception adding column sub_id; ".concat(e.toString()));
                    }
                }
                case 9: {
                    try {
                        CallDataProvider.log("upgradeDatabaseToVersion10");
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "call_id TEXT DEFAULT ''"));
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "is_bad_quality INTEGER"));
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "bad_call_type TEXT DEFAULT ''"));
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "bad_call_duration INTEGER"));
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "rx_bad_quality_cause INTEGER"));
                        sQLiteDatabase.execSQL(MessageFormatter.concat("ALTER TABLE CallDataLogs ADD COLUMN ", "tx_bad_quality_cause INTEGER"));
                    } catch (SQLiteException e2) {
                        Log.w("CallDataProvider", "[upgradeDatabaseToVersion10] Exception adding column: ".concat(e2.toString()));
                    }
                }
                default: {
                    sQLiteDatabase.setTransactionSuccessful();
                    break;
                }
            }
        } catch (Exception e3) {
            Log.e("CallDataProvider", e3.getMessage(), e3);
        }
        finally {
            sQLiteDatabase.endTransaction();
        }
    }
}
