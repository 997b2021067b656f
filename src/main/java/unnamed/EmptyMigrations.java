/*
 * Exposes one shared zero-length cal array for callers that need no entries.
 */
package unnamed;

public final class EmptyMigrations {

    public static final cal[] EMPTY_MIGRATIONS = new cal[0];
}
