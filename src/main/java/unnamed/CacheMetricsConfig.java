package unnamed;

/**
 * What the other version's cache pipeline is built from: the clock it reads (a ConfigProvider
 * giving the current time in milliseconds) and the cache's metrics module. Nothing reads them back
 * in this version.
 */
public final class CacheMetricsConfig {
    public final ConfigProvider clock;
    public final CacheModule module;

    public CacheMetricsConfig(ConfigProvider clock, CacheModule module) {
        this.clock = clock;
        this.module = module;
    }
}
