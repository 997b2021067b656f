/*
 * Stand-in for the data loader of the Geller sync library, a library of the maker that no registry
 * serves: built by the graph's dpc case 6 (which no binding uses) from a download client, the
 * download record store and an executor. The first commit shows nothing it does beyond its
 * constructor, so it only holds what it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DataLoader {
    public final DownloadClient downloadClient;
    public final DownloadStore downloadStore;
    public final Executor executor;

    public DataLoader(DownloadClient downloadClient, DownloadStore downloadStore, Executor executor) {
        this.downloadClient = downloadClient;
        this.downloadStore = downloadStore;
        this.executor = executor;
    }
}
