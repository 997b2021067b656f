/*
 * Reads and changes rows of the telephony carriers (APN) table through the ContentResolver taken
 * from the Context. Each write or delete targets a URI with a per-subscription path built from
 * subId. Exceptions from the provider are caught and logged, then reported as null or false
 * instead of being thrown. apnFromCursor converts one query row into an ApnInfo.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ApnSystemRepositoryImpl implements ApnRepository {
   public static final Logger6 LOGGER = Logger6.create("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ApnSystemRepositoryImpl");
   public static final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
   public static final Uri CARRIERS_URI = Uri.parse("content://telephony/carriers");
   public static final String BASE_SELECTION;
   private final Context context;
   /**
    * Fetched once in the constructor and reused by every insert and delete.
    */
   public final ContentResolver contentResolver;

   static {
      // The restore URI is parsed but not kept.
      Uri.parse("content://telephony/carriers/restore");
      // Matches rows whose edited column is NULL or any value other than 2, so only rows marked 2
      // are excluded.
      BASE_SELECTION = "(edited IS NULL OR edited != 2)";
   }

   public ApnSystemRepositoryImpl(Context context) {
      this.context = context;
      this.contentResolver = context.getContentResolver();
   }

   /**
    * Copies every column of the cursor's current row into ContentValues, keeping each column's
    * stored type. The cursor must already be positioned on a row.
    */
   public static final ApnInfo apnFromCursor(Cursor cursor) {
      ContentValues values = new ContentValues();
      String[] columnNames = cursor.getColumnNames();

      for (int i = 0; i < columnNames.length; i++) {
         String key = columnNames[i];
         int columnIndex = cursor.getColumnIndex(key);
         // The codes 0 to 4 are Cursor's FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and BLOB. A
         // column with any other code is left out of values.
         switch (cursor.getType(columnIndex)) {
            case 0:
               values.putNull(key);
               break;
            case 1:
               values.put(key, Long.valueOf(cursor.getLong(columnIndex)));
               break;
            case 2:
               values.put(key, Float.valueOf(cursor.getFloat(columnIndex)));
               break;
            case 3:
               values.put(key, cursor.getString(columnIndex));
               break;
            case 4:
               values.put(key, cursor.getBlob(columnIndex));
               break;
         }
      }

      // getAsInteger gives null when the column is missing, so the edited flag is true only for an
      // edited value of exactly 1. For example, 1 gives true, while 0, 2 or a missing column give
      // false.
      Integer edited = values.getAsInteger("edited");
      return new ApnInfo(values, edited != null && edited.intValue() == 1);
   }

   @Override
   public final Integer insertApn(int subId, ContentValues values) {
      Uri subIdUri = Uri.withAppendedPath(CARRIERS_URI, ProtoEnums.concat(subId, "subId/"));
      // Writes sub_id into the caller's own ContentValues object, so the caller sees this added
      // key after the call.
      values.put("sub_id", Integer.valueOf(subId));

      try {
         Uri inserted = this.contentResolver.insert(subIdUri, values);
         if (inserted != null) {
            // The provider answers with the URI of the new row, and its last path segment is the
            // row id; for example a URI ending in /42 yields 42 through
            // CoroutineAwaiter.toInteger.
            String id = inserted.getLastPathSegment();
            if (id != null) {
               return CoroutineAwaiter.toInteger(id);
            }
         }
         // null here means the provider returned no URI, or a URI with no last segment.
         return null;
      } catch (Exception e) {
         ((LogRecord) ((LogRecord) LOGGER.atError()).withCause(e)
               .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ApnSystemRepositoryImpl",
               "addApn", 30, "ApnSystemRepositoryImpl.kt")).log("Failed to add APN via ContentValues");
         return null;
      }
   }

   @Override
   public final void setPreferredApn(int subId, int apnId) {
      Uri preferredApnUri = Uri.withAppendedPath(PREFERRED_APN_URI, ProtoEnums.concat(subId, "subId/"));
      ContentValues values = new ContentValues();
      values.put("apn_id", Integer.valueOf(apnId));

      try {
         // The returned Uri is ignored, so the caller gets no signal of success; only an exception
         // is logged.
         this.contentResolver.insert(preferredApnUri, values);
      } catch (Exception e) {
         ((LogRecord) ((LogRecord) LOGGER.atError()).withCause(e)
               .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ApnSystemRepositoryImpl",
               "setPreferredApn", 86, "ApnSystemRepositoryImpl.kt")).logWithInt("Failed to set preferred APN to %d", apnId);
      }
   }

   @Override
   public final boolean removeApn(int subId, int apnId) {
      Uri subIdUri = Uri.withAppendedPath(CARRIERS_URI, ProtoEnums.concat(subId, "subId/"));

      int deleted;
      try {
         // The selection binds apnId as a string argument and only matches rows under this
         // subscription's URI.
         deleted = this.contentResolver.delete(subIdUri, "_id = ?", new String[]{String.valueOf(apnId)});
      } catch (Exception e) {
         ((LogRecord) ((LogRecord) LOGGER.atError()).withCause(e)
               .withLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/apn/ApnSystemRepositoryImpl",
               "deleteApn", 41, "ApnSystemRepositoryImpl.kt")).log("Failed to delete APN");
         return false;
      }

      // An unknown id deletes zero rows and gives false, the same answer as a failed delete.
      return deleted > 0;
   }
}
