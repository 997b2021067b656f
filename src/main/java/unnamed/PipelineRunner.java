package unnamed;

/**
 * The other version's cache pipeline (ServiceFactory3 kind 7), over its clock and metrics module.
 * Building the module attaches the shared metrics registry to its sink; nothing else of the
 * pipeline runs in this version.
 */
public final class PipelineRunner {
    public final CacheMetricsConfig config;

    public PipelineRunner(CacheMetricsConfig config) {
        this.config = config;
    }
}
