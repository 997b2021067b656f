package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder under the names the app's databases call it by. */
public final class DatabaseBuilder {
  private DatabaseBuilder() {}

  /** A builder of the database class's generated _Impl, stored in the named file. */
  public static DatabaseBuilderTask databaseBuilder(
      Context context, Class<? extends RoomDatabase> klass, String name) {
    if (name == null || name.trim().isEmpty()) {
      throw new IllegalArgumentException(
          "Cannot build a database with null or empty name. If you are trying to create an in"
              + " memory database, use Room.inMemoryDatabaseBuilder");
    }
    return new DatabaseBuilderTask(context, klass, name);
  }

  public static DatabaseBuilderTask create(
      Context context, Class<? extends RoomDatabase> klass, String name) {
    return databaseBuilder(context, klass, name);
  }
}
