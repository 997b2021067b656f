package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A Room statement under the other name of Statement; the one the connection names prepare. */
public class SqlCursor extends Statement {
  SqlCursor(SQLiteStatement statement) {
    super(statement);
  }
}
