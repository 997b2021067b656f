/*
 * Schema step from 7 to 8 that indexes workspec on period_start_time; IF NOT EXISTS makes running
 * it again harmless.
 */
package unnamed;

public final class Migration7To8 extends SchemaMigration {
    public static final Migration7To8 instance = new Migration7To8();

    private Migration7To8() {
        super(7, 8);
    }

    @Override // unnamed.SchemaMigration
    public final void migrate(MigrationDatabase db) {
        db.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
