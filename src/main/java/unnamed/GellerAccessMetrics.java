/*
 * Builds, on each get, the distribution metric that the index given at construction picks, through
 * the configuration held by the registry, and registers it before handing it back. Index 6 builds
 * its own three-label distribution and returns early. The other indices only choose a metric path
 * and then share one four-label build whose last label is a Boolean. Adding a metric of the second
 * kind needs only a new case that sets name.
 */
package unnamed;

/**
 * The cache's key-entry, portable-result and access-latency metrics, one per index (6 to 20), in
 * the registry of the CacheComponentRegistry that built it. Each get creates and registers its
 * distribution again.
 */
public final class GellerAccessMetrics implements Provider {
    /**
     * Fixed at construction; selects both the metric path and the label set that get uses.
     */
    private final int caseIndex;
    public final CacheComponentRegistry components;

    public GellerAccessMetrics(CacheComponentRegistry components, int index) {
        caseIndex = index;
        this.components = components;
    }

    @Override
    public final Object get() {
        String name;
        // Cases 7 to 14 and 16 to 20 only set name and break; 15 and any other index fall to
        // default.
        switch (caseIndex) {
            case 6: {
                // The only one here without the success label.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Built and registered inside the case, so it never reaches the shared four-label
                // code below.
                StreamzMetric distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/key_entries", labels);
                distribution.register();
                return distribution;
            }
            case 7:
                name = "/client_streamz/geller/cache/portable/read_result";
                break;
            case 8:
                name = "/client_streamz/geller/cache/portable/write_result";
                break;
            case 9:
                name = "/client_streamz/geller/cache/portable/delete_result";
                break;
            case 10:
                name = "/client_streamz/geller/cache/portable/sync_update_download_result";
                break;
            case 11:
                name = "/client_streamz/geller/cache/portable/sync_update_deletion_download_result";
                break;
            case 12:
                name = "/client_streamz/geller/cache/portable/deletion_propagation_elements_count";
                break;
            case 13:
                name = "/client_streamz/geller/cache/portable/read_metadata_success";
                break;
            case 14:
                name = "/client_streamz/geller/cache/portable/read_metadata_result";
                break;
            case 16:
                name = "/client_streamz/geller/cache/access/write_wall_time_latencies";
                break;
            case 17:
                name = "/client_streamz/geller/cache/access/write_cpu_time_latencies";
                break;
            case 18:
                name = "/client_streamz/geller/cache/access/read_latencies";
                break;
            case 19:
                name = "/client_streamz/geller/cache/access/read_wall_time_latencies";
                break;
            case 20:
                name = "/client_streamz/geller/cache/access/read_cpu_time_latencies";
                break;
            default:
                // Index 15: a metric that no other version of the registry names.
                throw null;
        }
        // Reached by every case except 6: the same app, app_version and corpus labels as case 6,
        // with the success label added.
        LabelDescriptor[] labels = {
                new LabelDescriptor("app", String.class),
                new LabelDescriptor("app_version", String.class),
                new LabelDescriptor("corpus", String.class),
                new LabelDescriptor("success", Boolean.class)
        };
        StreamzMetric distribution = components.configuration.createDistribution(name, labels);
        // Registered before return, so callers never receive an unregistered distribution.
        distribution.register();
        return distribution;
    }
}
