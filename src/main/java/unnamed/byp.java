package unnamed;

import androidx.room.InvalidationTracker;
import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under the name the generated databases build it by. */
public class byp extends InvalidationTracker {
  public byp(
      androidx.room.RoomDatabase database,
      Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables,
      String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }
}
