/*
 * Exposes the CallDataLogs table of the call-data database through a content provider. Inserts and
 * updates go straight to the writable database, while queries are routed by a URI matcher to one
 * of four read shapes: a plain table query, a nested listing filtered by a condition, the most
 * frequent ssid among dropped VoWiFi calls, and the most frequent disconnect reason among dropped
 * calls. Each operation fetches the shared CallDataDatabase instance per call. A database that
 * cannot be opened is logged rather than thrown, so callers get 0, a null cursor or an id-0 URI.
 */
package com.google.android.apps.scone.connectivitymonitor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.net.Uri;
import android.util.Log;

import unnamed.CallDataDatabase;
import unnamed.MessageFormatter;

public class CallDataProvider extends ContentProvider {

  public static String lastCheckDate;

  private static final UriMatcher uriMatcher;

  static {
    // Maps each provider path to the integer code that query switches on; the root itself gets -1,
    // the same code match returns for an unrecognized URI, so both fall to query's default branch.
    uriMatcher = new UriMatcher(-1);
    uriMatcher.addURI("com.google.android.connectivitymonitor.calldataprovider", "calldataprovider", 10);
    uriMatcher.addURI("com.google.android.connectivitymonitor.calldataprovider", "calldataprovider/_count", 20);
    uriMatcher.addURI("com.google.android.connectivitymonitor.calldataprovider", "calldataprovider/ssid", 30);
    uriMatcher.addURI("com.google.android.connectivitymonitor.calldataprovider",
        "calldataprovider/failure_reason", 40);
  }

  public static void log(String info) {
    Log.i("CallDataProvider", info);
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    // Deletion is not carried out here; the provider reports zero rows removed.
    return 0;
  }

  @Override
  public final String getType(Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    log("insert into database");

    // Stays 0 when the insert throws or the database cannot be opened, so the returned URI then
    // ends in "/0".
    long callId = 0;
    try {
      CallDataDatabase callDataDatabaseInstance = CallDataDatabase.getInstance(getContext());
      try {
        callId = callDataDatabaseInstance.getWritableDatabase().insert("CallDataLogs",
            null, values);
      } catch (Exception e) {
        log("INSERT EXCEPTION ".concat(e.toString()));
      }

      // Old-row cleanup runs after each insert attempt, including one whose insert threw, as long
      // as the database opened.
      callDataDatabaseInstance.cleanUpOldRows();
    } catch (SQLiteCantOpenDatabaseException e) {
      Log.e("CallDataProvider", "SQLiteCantOpenDatabaseException ".concat(e.toString()));
    }

    // The row URI is the base callDataUri plus the new id, e.g. id 42 gives callDataUri + "/42".
    return Uri.parse(unnamed.CallDataProvider.callDataUri + "/" + callId);
  }

  @Override
  public final boolean onCreate() {
    log("onCreate");
    // Nothing is opened here; the database is obtained inside each operation.
    return true;
  }

  @Override
  public final Cursor query(
      Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    log("query database");

    // Stays null for an unrecognized URI or a database that cannot be opened, and that null is
    // returned to the caller.
    Cursor cursor = null;
    try {
      CallDataDatabase callDataDatabaseInstance = CallDataDatabase.getInstance(getContext());
      switch(uriMatcher.match(uri)) {
        case 10:
          cursor = callDataDatabaseInstance.getReadableDatabase().query("CallDataLogs",
              projection, selection, selectionArgs, null, null, sortOrder);
          log("case all items ".concat(String.valueOf(String.valueOf(cursor))));
          break;
        case 20:
          // Inner select uses projection[0] as a raw WHERE condition rather than as a column list,
          // and sortOrder is spliced in as text, so it may carry a LIMIT such as "_id DESC LIMIT
          // 100"; selection goes through appendWhere and the result is re-sorted by _id
          // descending.
          String queryString = "SELECT * FROM (SELECT * FROM CallDataLogs";
          if (projection != null) {
            queryString += " WHERE " + projection[0];
          }
          queryString += " ORDER BY " + sortOrder + ")";
          if (selection != null) {
            queryString = MessageFormatter.appendWhere(selection, queryString, " WHERE ");
          }
          queryString = queryString + " ORDER BY _id DESC;";

          cursor = callDataDatabaseInstance.query(queryString);
          log("case bucket entries ".concat(String.valueOf(String.valueOf(cursor))));
          break;
        case 30:
          // Among VoWiFi rows taken in sortOrder, counts CALL_DROP rows per ssid; SQLite returns
          // the ssid of the row holding MAX(CNT) as a single result row.
          String sql = "SELECT ssid, MAX(CNT) FROM (SELECT ssid , COUNT(ssid) AS 'CNT' FROM (SELECT * FROM CallDataLogs WHERE call_type = 'VOWIFI' ORDER BY "
              + sortOrder + ") WHERE call_issue = 'CALL_DROP' GROUP BY ssid ORDER BY 'CNT')";
          cursor = callDataDatabaseInstance.query(sql);
          log("case ssid entries ".concat(String.valueOf(String.valueOf(cursor))));
          break;
        case 40:
          // Same shape as the ssid query, grouped by call_disconnect_reason, except that selection
          // rather than a fixed call type picks the inner rows.
          String str = "SELECT call_disconnect_reason, MAX(CNT) FROM (SELECT call_disconnect_reason, COUNT(call_disconnect_reason) AS 'CNT' FROM (SELECT * FROM CallDataLogs WHERE "
              + selection + " ORDER BY " + sortOrder
              + ") WHERE call_issue = 'CALL_DROP' GROUP BY call_disconnect_reason ORDER BY 'CNT')";
          cursor = callDataDatabaseInstance.query(str);
          log("case failure reason entries ".concat(String.valueOf(String.valueOf(cursor))));
          break;
        default:
          log("INVALID URI - URI NOT RECOGNIZED: ".concat(String.valueOf(String.valueOf(uri))));
      }
    } catch (SQLiteCantOpenDatabaseException e) {
      Log.e("CallDataProvider", "SQLiteCantOpenDatabaseException ".concat(e.toString()));
    }

    return cursor;
  }

  @Override
  public final int update(
      Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    log("update database");

    // Holds the number of rows changed; stays 0 when the update throws or the database cannot be
    // opened.
    int numUpdated = 0;

    try {
      CallDataDatabase callDataDatabaseInstance = CallDataDatabase.getInstance(getContext());
      try {
        numUpdated = callDataDatabaseInstance.getWritableDatabase().update("CallDataLogs",
            values, selection, selectionArgs);
      } catch (Exception e) {
        log("UPDATE EXCEPTION ".concat(e.toString()));
      }
    } catch (SQLiteCantOpenDatabaseException e) {
      Log.e("CallDataProvider", "SQLiteCantOpenDatabaseException ".concat(e.toString()));
    }

    return numUpdated;
  }
}
