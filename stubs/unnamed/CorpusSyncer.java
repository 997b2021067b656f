/*
 * Stand-in for a corpus syncer of the Geller sync library, a library of the maker that no registry
 * serves: the sync client tells each of its syncers once before a batch sync and once after each
 * corpus's result.
 */
package unnamed;

public interface CorpusSyncer {
    void beforeSync();

    void afterSync();
}
