package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The shrunk name of the Room connection (Database2, Database); the one Database2.wrap makes. */
public final class cce extends Database {
  cce(SQLiteConnection connection) {
    super(connection);
  }
}
