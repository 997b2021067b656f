/*
 * Schema step from 8 to 9 that adds a non-null run_in_foreground column to workspec, giving
 * existing rows 0.
 */
package unnamed;

public final class Migration8To9 extends SchemaMigration {
    public static final Migration8To9 instance = new Migration8To9();

    private Migration8To9() {
        super(8, 9);
    }

    @Override // unnamed.SchemaMigration
    public final void migrate(MigrationDatabase db) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
