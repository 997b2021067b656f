/*
 * Stand-in for the GDD file group populator of the download library (MDD), a library of the maker
 * that no registry serves; the app's graph builds it from a DownloaderBuilder, and the steps that
 * sync its corpus read it under the names below: its corpus (corpus, also b), the GDD sync context
 * factory whose corpus handler it runs (downloaders, also g), the executor its steps run on
 * (executor, also a, the builder's client) and its flags. mapFailure turns a failed account or
 * token lookup into a download error of the given code. It is the UE capability job's populator
 * (GroupPopulator): populate runs the corpus sync step.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class GddFileGroupPopulator implements GroupPopulator {
    public final FeatureName corpus, b;
    public final DownloadTask downloaders, g;
    public final Executor executor, a;
    public final FlagsHolder2 flags;
    /** No graph sets it: both graphs (dpc case 1, ComponentFactory2 kind 0) set the sync context factory. */
    public final ConfigStore2 configStore;

    public GddFileGroupPopulator(DownloaderBuilder builder) {
        this.corpus = this.b = builder.corpusId;
        this.downloaders = this.g = builder.downloadTask;
        this.executor = this.a = builder.client;
        this.flags = builder.flags;
        this.configStore = builder.configStore;
    }

    /** The future, its failure turned into a download error of the code, with the failure as cause. */
    public ListenableFuture mapFailure(ListenableFuture future, ErrorCode code, FeatureName corpus, String configurationId) {
        return Futures.catchingAsync(future, Exception.class, failure -> {
            ErrorBuilder error = ErrorBuilderFactory.builder();
            error.code = code;
            error.cause = failure;
            return Futures.immediateFailedFuture(error.build());
        }, executor);
    }

    /**
     * Refreshes the corpus's file groups: the corpus sync step (SatelliteConfigTask kind 18) on
     * this populator's executor. The sync's result step (ErrorWrapper kind 12) is not shown.
     */
    @Override
    public ListenableFuture populate(DataDownloadManager downloadManager) {
        return Futures.submitAsync(new SatelliteConfigTask(this, 18), executor);
    }
}
