/*
 * Schema step from version 11 to 12 that adds a non-null out_of_quota_policy column to workspec,
 * giving existing rows 0.
 */
package unnamed;

public final class Migration11To12 extends SchemaMigration {
    public static final Migration11To12 instance = new Migration11To12();

    private Migration11To12() {
        super(11, 12);
    }

    @Override // unnamed.SchemaMigration
    public final void migrate(MigrationDatabase db) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
