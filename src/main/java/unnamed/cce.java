package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The shrunk name of the Room connection (Database2, Database); the one Database2.wrap makes. As
 * bqf it prepares statements as brl.
 */
public final class cce extends Database implements bqf {
  cce(SQLiteConnection connection) {
    super(connection);
  }

  @Override
  public brl a(String sql) {
    return new brl(connection.prepare(sql));
  }
}
