/*
 * Stand-in for the builder of the GDD file group populator (GddFileGroupPopulator) of the download
 * library (MDD), a library of the maker that no registry serves: the app's graph sets the context,
 * the executor (client), the corpus, the config value supplier, the client stats, the GDD sync
 * context factory, the flags, the logger, the modem utils and the switch supplier, checks each is
 * set and builds the populator. No graph sets configStore: both versions' graphs (dpc case 1,
 * ComponentFactory2 kind 0) set the GDD sync context factory (downloadTask).
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class DownloaderBuilder {
    public Context context;
    public ListeningExecutorService client;
    public FeatureName corpusId;
    public Object configValueSupplier;
    public Object clientStats;
    public DownloadTask downloadTask;
    public ConfigStore2 configStore;
    public FlagsHolder2 flags;
    public BuildIdOverrides logger;
    public Object modemUtils;
    public Object switchSupplier;
}
