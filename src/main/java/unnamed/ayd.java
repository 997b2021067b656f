package unnamed;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

/**
 * DbUtil under the shrunk name the Paris DAOs of another build call: o runs a block, g appends
 * the placeholders of an IN list.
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
}
