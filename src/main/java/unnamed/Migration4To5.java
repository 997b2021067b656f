/*
 * Schema step from 4 to 5 that adds two content-trigger delay columns to workspec, both non-null
 * and defaulting to -1 for existing rows.
 */
package unnamed;

public final class Migration4To5 extends SchemaMigration {
    public static final Migration4To5 instance = new Migration4To5();

    private Migration4To5() {
        super(4, 5);
    }

    @Override // unnamed.SchemaMigration
    public final void migrate(MigrationDatabase db) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
