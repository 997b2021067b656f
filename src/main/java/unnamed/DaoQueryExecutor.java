package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatementUtil under the name the connectivity-event queries call it by. */
public final class DaoQueryExecutor {
  private DaoQueryExecutor() {}

  /** The index of the named result column, or -1 if the statement has none. */
  public static int getColumnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndex(statement, name);
  }
}
