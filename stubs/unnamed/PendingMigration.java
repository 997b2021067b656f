/*
 * Stand-in for a pending data migration of a bundled storage library (no registry serves this
 * internal type): the result it holds is cleared under its owner's lock.
 */
package unnamed;

public final class PendingMigration {
    public final Owner owner;
    public Object result;

    public PendingMigration(Owner owner) {
        this.owner = owner;
    }

    /** The object whose lock guards the migration's result. */
    public static final class Owner {
        public final Object lock = new Object();
    }
}
