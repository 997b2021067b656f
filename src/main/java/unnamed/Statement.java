package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A Room statement (androidx.sqlite.SQLiteStatement) under the name the app's generated DAO code
 * gives it; every call goes on to the statement Room prepared. bindString, getString and
 * moveToNext are the older names some callers use for bindText, getText and step. SqlCursor and cbk
 * are its other names.
 */
public class Statement implements SQLiteStatement {
  /** The statement Room prepared. */
  public final SQLiteStatement statement;

  Statement(SQLiteStatement statement) {
    this.statement = statement;
  }

  /** The statement under the app's names; a statement already wrapped is returned as it is. */
  public static SqlCursor wrap(SQLiteStatement statement) {
    return statement instanceof cbk ? (cbk) statement : new cbk(statement);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    statement.bindBlob(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    statement.bindDouble(index, value);
  }

  @Override
  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  @Override
  public void bindText(int index, String value) {
    statement.bindText(index, value);
  }

  public void bindString(int index, String value) {
    statement.bindText(index, value);
  }

  @Override
  public void bindNull(int index) {
    statement.bindNull(index);
  }

  @Override
  public byte[] getBlob(int index) {
    return statement.getBlob(index);
  }

  @Override
  public double getDouble(int index) {
    return statement.getDouble(index);
  }

  @Override
  public long getLong(int index) {
    return statement.getLong(index);
  }

  @Override
  public String getText(int index) {
    return statement.getText(index);
  }

  public String getString(int index) {
    return statement.getText(index);
  }

  @Override
  public boolean isNull(int index) {
    return statement.isNull(index);
  }

  @Override
  public int getColumnCount() {
    return statement.getColumnCount();
  }

  @Override
  public String getColumnName(int index) {
    return statement.getColumnName(index);
  }

  @Override
  public int getColumnType(int index) {
    return statement.getColumnType(index);
  }

  @Override
  public boolean step() {
    return statement.step();
  }

  public boolean moveToNext() {
    return statement.step();
  }

  @Override
  public void reset() {
    statement.reset();
  }

  @Override
  public void clearBindings() {
    statement.clearBindings();
  }

  @Override
  public void close() {
    statement.close();
  }
}
