package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's SQLiteStatementUtil under the name the Paris row readers of another build call it by. */
public final class DbUtils {
  private DbUtils() {}

  /** The index of the named result column, or -1 if the statement has none. */
  public static int getColumnIndex(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndex(statement, name);
  }
}
