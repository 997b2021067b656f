package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatementUtil under the name some generated queries call it by. */
public final class StatementUtil {
  private StatementUtil() {}

  /** The index of the named result column, or -1 if the statement has none. */
  public static int columnIndexOf(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.columnIndexOf(statement, name);
  }
}
