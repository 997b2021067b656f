/*
 * Stand-in for the sync data supplier of Geller's sync library (Google's internal sync library),
 * which no registry serves; the scheduler's build step (CallbackAdapter kind 18) only hands it on,
 * so it has no members here.
 */
package unnamed;

public interface SyncDataSupplier {
}
