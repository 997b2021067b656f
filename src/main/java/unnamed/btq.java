package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Shrunk static helpers: j is Room's SQLite.execSQL (SqlExecutor). */
public final class btq {
  private btq() {}

  public static void j(SQLiteConnection connection, String sql) {
    SqlExecutor.execSQL(connection, sql);
  }
}
