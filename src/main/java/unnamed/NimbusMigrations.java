/*
 * Holds the ordered list of schema migrations and the index-creation helper those migrations call.
 */
package unnamed;

import com.google.common.base.Joiner;
import java.util.List;

public final class NimbusMigrations {
    private static final Joiner columnJoiner;
    static final SchemaMigration MIGRATION_2_TO_3;
    public static final SchemaMigration[] MIGRATIONS;

    static {
        Joiner joiner = Joiner.on(", ");
        // Null column names are skipped instead of causing an exception when joined.
        columnJoiner = joiner.skipNulls();
        Migration2To3 migration2To3 = new Migration2To3();
        MIGRATION_2_TO_3 = migration2To3;
        MIGRATIONS = new SchemaMigration[]{migration2To3};
    }

    static void createIndex(MigrationDatabase migrationDatabase, String str, List list) {
        // For example, ("idx", ["type", "subtype"]) gives CREATE INDEX IF NOT EXISTS `idx` ON
        // `connectivity_event` (type, subtype), with the column names left unquoted.
        migrationDatabase.execSQL("CREATE INDEX IF NOT EXISTS `" + str + "` ON `connectivity_event` (" + columnJoiner.join(list.iterator()) + ")");
    }
}
