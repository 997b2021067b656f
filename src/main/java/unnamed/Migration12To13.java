/*
 * Schema step from 12 to 13 that replaces nulls in older workspec rows: network type becomes 0,
 * and content URI triggers become an empty blob.
 */
package unnamed;

public final class Migration12To13 extends SchemaMigration {
    public static final Migration12To13 instance = new Migration12To13();

    private Migration12To13() {
        super(12, 13);
    }

    @Override // unnamed.SchemaMigration
    public final void migrate(MigrationDatabase db) {
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
