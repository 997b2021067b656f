package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Objects;

/**
 * Room's TableInfo.read and the StringUtil and SQLiteStatementUtil helpers under the name the
 * generated open delegates and DAOs call them by.
 */
public final class TableInfoReader {
  private TableInfoReader() {}

  /** The layout of the named table as it is in the database. */
  public static cba read(SQLiteConnection connection, String tableName) {
    return new cba(androidx.room.util.TableInfo.read(Database2.unwrap(connection), tableName));
  }

  public static cba readTableInfo(SQLiteConnection connection, String tableName) {
    return read(connection, tableName);
  }

  /** Whether the expected layout is the one found. */
  public static boolean matches(TableInfo expected, TableInfo found) {
    return Objects.equals(expected, found);
  }

  /** Appends count comma-separated ? placeholders. */
  public static void appendPlaceholders(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }

  /** The index of the named result column; throws if the statement has none. */
  public static int columnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }
}
