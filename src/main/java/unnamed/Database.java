package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A Room connection under another name of Database2: its statements are typed SqlCursor, and query
 * is a further name of prepare.
 */
public class Database extends Database2 {
  Database(SQLiteConnection connection) {
    super(connection);
  }

  @Override
  public SqlCursor prepare(String sql) {
    return new cbk(connection.prepare(sql));
  }

  @Override
  public SqlCursor compileStatement(String sql) {
    return prepare(sql);
  }

  public SqlCursor query(String sql) {
    return prepare(sql);
  }
}
