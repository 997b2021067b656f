package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil under the names the generated DAOs and open delegates call it by. A block run on
 * the database gets the connection under its app name (Database2, Database, cce).
 */
public final class DbUtil {
  private DbUtil() {}

  /** Runs block on a connection of database, read-only or writing, in a transaction or not. */
  public static Object performBlocking(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return DBUtil.performBlocking(
        database, isReadOnly, inTransaction, connection -> block.invoke(Database2.wrap(connection)));
  }

  public static Object execute(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static Object runBlocking(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static Object runTransaction(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static Object runInTransaction(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static Object queryScalar(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static Object queryList(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return performBlocking(database, isReadOnly, inTransaction, block);
  }

  /** Drops the triggers Room keeps full-text tables in step with, before a migration. */
  public static void dropFtsSyncTriggers(SQLiteConnection connection) {
    DBUtil.dropFtsSyncTriggers(Database2.unwrap(connection));
  }

  public static void beforeMigration(SQLiteConnection connection) {
    dropFtsSyncTriggers(connection);
  }

  public static void prepareConnection(SQLiteConnection connection) {
    dropFtsSyncTriggers(connection);
  }
}
