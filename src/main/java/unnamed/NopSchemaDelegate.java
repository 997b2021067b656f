/*
 * A SchemaDelegate placeholder whose seven callbacks, from onCreate through onValidateSchema, all
 * throw IllegalStateException. Any attempt to create, migrate, open or validate a database through
 * it fails at once instead of passing silently.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;

public final class NopSchemaDelegate extends SchemaDelegate {

    public NopSchemaDelegate() {
        // The superclass receives -1 and two empty strings as fixed values; no override below
        // reads them, because each one throws before doing any work.
        super(-1, "", "");
    }

    @Override
    public final void onCreate(Database2 database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onUpgrade(Database2 database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDowngrade(Database2 database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(Database2 database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(Database2 database) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
