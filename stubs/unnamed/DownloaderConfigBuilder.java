/*
 * Stand-in for the builder of a GDD corpus download handler (DownloaderConfig) of the download
 * library (MDD), a library of the maker that no registry serves: the app's graph sets the executor
 * the handler runs on and the sender that holds the app's context, then builds the handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DownloaderConfigBuilder {
    public Executor executor;
    public Object broadcastSender;
}
