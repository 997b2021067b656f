package unnamed;

import androidx.room.InvalidationTracker;
import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under the name the generated databases build it by. */
public class RoomInvalidationTracker extends InvalidationTracker {
  public RoomInvalidationTracker(
      androidx.room.RoomDatabase database,
      Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables,
      String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }
}
