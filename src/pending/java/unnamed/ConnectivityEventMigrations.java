package unnamed;

import java.util.List;

public final class ConnectivityEventMigrations {

  private static final hoz commaJoiner;
  static final bqo migration2To3;
  public static final bqo[] allMigrations;

  static {
    hoz joiner = new hoz(", ");
    commaJoiner = new hoy(joiner, joiner);
    migration2To3 = new SchemaV2ToV3Migration();
    allMigrations = new bqo[] {migration2To3};
  }

  /**
   * Column names are joined with ", " and put into the SQL unquoted, so they must be plain
   * identifiers.
   */
  static void createIndex(brn db, String indexName, List<String> columns) {
    String joinedColumns = commaJoiner.c(columns.iterator());
    db.g("CREATE INDEX IF NOT EXISTS `" + indexName + "` ON `connectivity_event` (" + joinedColumns + ")");
  }
}
