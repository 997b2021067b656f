package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A Room statement (Statement, SqlCursor) under its shrunk name, with the shrunk names the shrunk
 * insert adapters bind by; the one Statement.wrap and the connections make.
 */
public final class cbk extends SqlCursor {
  cbk(SQLiteStatement statement) {
    super(statement);
  }

  public void f(int index, byte[] value) {
    statement.bindBlob(index, value);
  }

  public void h(int index, long value) {
    statement.bindLong(index, value);
  }

  public void i(int index) {
    statement.bindNull(index);
  }

  public void j(int index, String value) {
    statement.bindText(index, value);
  }
}
