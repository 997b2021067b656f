package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Room's statement helpers (SQLiteStatementUtil, SQLiteConnectionUtil) under the name the generated
 * DAO queries call them by.
 */
public final class CursorUtil {
  private CursorUtil() {}

  /** The index of the named result column, or -1 if the statement has none. */
  public static int getColumnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndex(statement, name);
  }

  /** The index of the named result column; throws if the statement has none. */
  public static int columnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }

  /** How many rows the last statement on the connection changed. */
  public static int changes(SQLiteConnection connection) {
    return SQLiteConnectionUtil.getTotalChangedRows(Database2.unwrap(connection));
  }

  public static Object execute(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return DbUtil.performBlocking(database, isReadOnly, inTransaction, block);
  }
}
