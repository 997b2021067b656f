/*
 * Stand-in for the backup storage of the Geller sync library, a library of the maker that no
 * registry serves: the graph (dpc case 8) reads it from a binding and hands it to a BackupHandler.
 * The first commit calls nothing on it.
 */
package unnamed;

public interface GerritBackupStorage {
}
