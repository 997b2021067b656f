/*
 * Stand-in for the flag reader of the maker's sync library (no registry serves it): reads the value
 * of a FlagKey.
 */
package unnamed;

public interface SyncFlagReader {
    Object read(FlagKey flag);
}
