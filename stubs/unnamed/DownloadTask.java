/*
 * Stand-in for the GDD sync context factory of the download library (MDD), a library of the maker
 * that no registry serves; the first commit holds only the steps that read it, under the names
 * below (the Geller batch step of the other version named it MddSyncContextFactory), and the app's
 * graph that builds it from a DownloadTaskBuilder. It holds the download handler of each GDD corpus
 * (b, also handlers and downloaderMap), the corpora that have one (corpusConfig, also gddCorpora),
 * the executor its steps run on, the optional event logger and the optional multi-corpus option
 * (config, also mddConfig), which the builder does not set. How it loads a corpus's sync context
 * (fetchSyncContext, also loadSyncContext) and how it converts one synced item are not shown by the
 * first commit, so both throw.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.Executor;

public class DownloadTask {
    public final ImmutableMap b, handlers, downloaderMap;
    public final ImmutableSet corpusConfig, gddCorpora;
    public final Executor executor;
    public final Optional logger;
    public final Optional config, mddConfig;

    public DownloadTask(DownloadTaskBuilder builder) {
        this.b = this.handlers = this.downloaderMap = ImmutableMap.copyOf(builder.handlers);
        this.corpusConfig = this.gddCorpora = this.handlers.keySet();
        this.executor = builder.executor;
        this.logger = builder.logger;
        this.config = this.mddConfig = Optional.absent();
    }

    /** Converts one synced item for its corpus's batch; how the library does it is not shown. */
    public SyncItem convert(SyncItem item) {
        throw new UnsupportedOperationException("GDD sync item conversion is not part of this build");
    }

    /**
     * Loads the sync context of one corpus for the account (the Geller batch steps chain on it);
     * what it loads is not shown.
     */
    public com.google.common.util.concurrent.ListenableFuture fetchSyncContext(Optional account, FeatureName corpus) {
        throw new UnsupportedOperationException("GDD sync context loading is not part of this build");
    }

    /** fetchSyncContext under the name the other version's batch step calls it by. */
    public com.google.common.util.concurrent.ListenableFuture loadSyncContext(Optional account, FeatureName corpus) {
        return fetchSyncContext(account, corpus);
    }
}
