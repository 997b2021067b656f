/*
 * Keeps the list of schema migrations for the connectivity_event table and a helper that builds
 * CREATE INDEX statements on it.
 */
package unnamed;

import com.google.common.base.Joiner;
import java.util.List;

public final class ConnectivityEventMigrations {

  private static final Joiner commaJoiner;
  static final SchemaMigration migration2To3;
  public static final SchemaMigration[] allMigrations;

  static {
    Joiner joiner = Joiner.on(", ");
    // With skipNulls, null column names are dropped rather than rejected, so ["type", null,
    // "subtype"] joins to "type, subtype".
    commaJoiner = joiner.skipNulls();
    migration2To3 = new SchemaV2ToV3Migration();
    allMigrations = new SchemaMigration[] {migration2To3};
  }

  static void createIndex(MigrationDatabase db, String indexName, List<String> columns) {
    String joinedColumns = commaJoiner.join(columns.iterator());
    db.execSQL("CREATE INDEX IF NOT EXISTS `" + indexName + "` ON `connectivity_event` (" + joinedColumns + ")");
  }
}
