package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * DbUtil under the shrunk name the Paris DAOs of another build call: o runs a block, g appends
 * the placeholders of an IN list, k finds a result column, h reads a table's layout.
 */
public final class ayd {
  private ayd() {}

  public static Object o(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return DbUtil.performBlocking(database, isReadOnly, inTransaction, block);
  }

  public static void g(StringBuilder builder, int count) {
    TableInfoReader.appendPlaceholders(builder, count);
  }

  public static int k(SQLiteStatement statement, String name) {
    return TableInfoReader.columnIndex(statement, name);
  }

  public static brc h(SQLiteConnection connection, String tableName) {
    return new brc(androidx.room.util.TableInfo.read(Database2.unwrap(connection), tableName));
  }
}
