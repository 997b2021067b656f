package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** DbUtil under its shrunk name: e runs a block on a connection, f drops the FTS sync triggers. */
public final class blp {
  private blp() {}

  public static Object e(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return DbUtil.performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static void f(SQLiteConnection connection) {
    DbUtil.dropFtsSyncTriggers(connection);
  }
}
