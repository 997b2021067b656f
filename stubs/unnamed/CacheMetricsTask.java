/*
 * Stand-in for a cache-count logging task of a logging library of the maker that no registry
 * serves; the first commit holds only its step (SatelliteConfigTask kind 19), which reads what is
 * here: the provider of the optional cache directory, the provider of the optional folder name in
 * it, the lazy counter config (CounterConfig) and the logger the cache event goes to.
 */
package unnamed;

public final class CacheMetricsTask {
    public final ConfigHolder2 cacheDirProvider;
    public final ConfigHolder2 folderNameProvider;
    public final LazyProvider configProvider;
    public final ClientEventLogger eventLogger;

    public CacheMetricsTask(ConfigHolder2 cacheDirProvider, ConfigHolder2 folderNameProvider,
            LazyProvider configProvider, ClientEventLogger eventLogger) {
        this.cacheDirProvider = cacheDirProvider;
        this.folderNameProvider = folderNameProvider;
        this.configProvider = configProvider;
        this.eventLogger = eventLogger;
    }
}
