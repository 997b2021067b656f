/*
 * Stand-in for the sync context generator the Geller sync client looks up per client or account,
 * from the download library's Geller integration (MDD), a library of the maker that no registry
 * serves: the app's graph wraps the GDD sync context factory (DownloadTask) in one, and the batch
 * sync steps read the factory back (delegate, also downloadTask) to load the corpora's contexts.
 */
package unnamed;

public final class SyncContextGenerator {
    public final DownloadTask delegate, downloadTask;

    public SyncContextGenerator(DownloadTask factory) {
        this.delegate = this.downloadTask = factory;
    }
}
