/*
 * Stand-in for a flag key of the maker's sync library (no registry serves it), read through a
 * SyncFlagReader.
 */
package unnamed;

public final class FlagKey {
}
