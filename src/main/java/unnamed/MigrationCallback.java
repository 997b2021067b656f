/*
 * Single-method callback that applies a migration to a MigrationDatabase.
 */
package unnamed;

public interface MigrationCallback {

    public abstract void migrate(MigrationDatabase database);
}
