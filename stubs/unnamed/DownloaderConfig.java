/*
 * Stand-in for a GDD corpus download handler of the download library (MDD), a library of the maker
 * that no registry serves; the app's graph builds one per corpus from a DownloaderConfigBuilder and hands it
 * to the GDD sync context factory (DownloadTask), and the steps that read it (their other versions
 * named it TaskRequest and GddDownloader) take the sender holding the app's context as a (also
 * contextProvider) and run on its executor.
 * How a handler starts a corpus's download for an account (sync) is not shown by the first commit:
 * it throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public class DownloaderConfig {
    /** The sender holding the app's ContextHolder (a BroadcastSender). */
    public final Object a, contextProvider;
    public final Executor executor;

    public DownloaderConfig(DownloaderConfigBuilder builder) {
        this.a = this.contextProvider = builder.broadcastSender;
        this.executor = builder.executor;
    }

    /** Starts the corpus's download; how is not shown by the first commit. */
    public com.google.common.util.concurrent.ListenableFuture sync(com.google.common.base.Optional account) {
        throw new UnsupportedOperationException("a GDD corpus download is not shown by the app");
    }
}
