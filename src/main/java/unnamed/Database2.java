package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A Room connection (androidx.sqlite.SQLiteConnection) under the name the app's generated DAO
 * code gives it. Room hands its blocks, open delegates and insert adapters a connection; the app's
 * helpers (DbUtil, OpenHelperDelegate, the insert adapters) wrap it with {@link #wrap}, and every
 * call goes on to it. Database and cce are its other names. Statements come back as SqlCursor,
 * which is also a Statement.
 */
public class Database2 implements SQLiteConnection {
  /** The connection Room opened. */
  public final SQLiteConnection connection;

  Database2(SQLiteConnection connection) {
    this.connection = connection;
  }

  /** The connection under the app's names; a connection already wrapped is returned as it is. */
  public static cce wrap(SQLiteConnection connection) {
    return connection instanceof cce ? (cce) connection : new cce(unwrap(connection));
  }

  /** The connection Room opened, for handing back to Room. */
  public static SQLiteConnection unwrap(SQLiteConnection connection) {
    return connection instanceof Database2 ? ((Database2) connection).connection : connection;
  }

  @Override
  public Statement prepare(String sql) {
    return new cbk(connection.prepare(sql));
  }

  /** The generated code's older name for prepare. */
  public Statement compileStatement(String sql) {
    return prepare(sql);
  }

  @Override
  public void close() {
    connection.close();
  }
}
