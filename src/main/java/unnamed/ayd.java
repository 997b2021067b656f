package unnamed;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

/** DbUtil under the shrunk name the Paris subscription and cross-reference DAOs call: o runs a block. */
public final class ayd {
  private ayd() {}

  public static Object o(
      RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
    return DbUtil.performBlocking(database, isReadOnly, inTransaction, block);
  }
}
