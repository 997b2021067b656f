/*
 * Stand-in for the Geller client component (a library of the maker that no registry serves) that
 * the graph builds in crz kind 4 over the client info and cache metrics (DownloadManager's
 * ConfigHolder2 constructor). No reader in the tree shows a member of it, so it has none.
 */
package unnamed;

public final class DownloadRunner {
    public DownloadRunner(DownloadManager clientInfo) {
    }
}
