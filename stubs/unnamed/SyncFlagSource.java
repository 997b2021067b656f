/*
 * Stand-in for the sync library's flag holder (a library of the maker that no registry serves),
 * which BackgroundTask3's last kind reads its flag reader from.
 */
package unnamed;

public final class SyncFlagSource {
    public SyncFlagReader flagReader;
}
