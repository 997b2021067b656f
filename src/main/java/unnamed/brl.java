package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A Room statement (Statement, SqlCursor) under the shrunk name the Paris insert adapters of
 * another build bind by: e binds a blob, g a long, h a null and i a text.
 */
public final class brl extends SqlCursor {
  brl(SQLiteStatement statement) {
    super(statement);
  }

  public void e(int index, byte[] value) {
    statement.bindBlob(index, value);
  }

  public void g(int index, long value) {
    statement.bindLong(index, value);
  }

  public void h(int index) {
    statement.bindNull(index);
  }

  public void i(int index, String value) {
    statement.bindText(index, value);
  }
}
