package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A Room statement (Statement, SqlCursor) under the shrunk name the Paris insert adapters and DAO
 * blocks of another build use: e binds a blob, g a long, h a null and i a text; l steps, b reads a
 * long, d a text, m a blob, and k tells whether a column is null.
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

  public boolean l() {
    return statement.step();
  }

  public long b(int index) {
    return statement.getLong(index);
  }

  public String d(int index) {
    return statement.getText(index);
  }

  public byte[] m(int index) {
    return statement.getBlob(index);
  }

  public boolean k(int index) {
    return statement.isNull(index);
  }
}
