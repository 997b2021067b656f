/*
 * Builds one cache-related monitoring metric on demand, choosing which one by the integer index
 * fixed at construction. The registry passed in holds a configuration that acts as the factory.
 * Every branch of create() follows the same three steps: build a label-descriptor array, ask the
 * configuration for a counter or distribution under a fixed metric path, then call register() on
 * it before returning it. The instance holds no state beyond the registry and the index. The
 * registry's configuration must therefore be non-null by the time create() runs.
 */
package unnamed;

public final class GellerCacheMetrics implements ConfigHolder2 {
    /**
     * Selects the switch branch in create(). Values 0 to 19 each have their own case; every other
     * value, including 20, negatives and anything larger, falls to the default branch.
     */
    private final int index;
    /**
     * Shared registry whose configuration field supplies createDistribution and createCounter. It
     * is public and final, so other code can read it, but this instance can never be pointed at a
     * different registry.
     */
    public final CacheComponentRegistry metrics;

    /**
     * Stores the registry and index without checking either; a null registry only shows up as a
     * NullPointerException when create() dereferences its configuration.
     */
    public GellerCacheMetrics(CacheComponentRegistry metrics, int index) {
        this.index = index;
        this.metrics = metrics;
    }

    /**
     * Returns Object although each branch yields either a Distribution or a Counter2, so the
     * caller must know which kind its index produces and cast to match; here index 5 gives a
     * Counter2 and index 0 a Distribution. Each call builds and registers a fresh metric, so
     * calling it twice on one instance registers twice, and callers wanting a single metric should
     * keep the returned value.
     */
    @Override
    public final Object create() {
        // Each index builds and registers one metric with its label set.
        switch (this.index) {
            // Four labels, three String and a Boolean success flag, in declared order; the same
            // app, app_version, corpus, success shape recurs in cases 4, 6 and 16.
            case 0:
                LabelDescriptor[] labelDescriptorArr = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/latencies_with_app_info", labelDescriptorArr);
                // register() runs on the created object before it is returned, so no branch hands
                // back a metric that skipped registration.
                distribution.register();
                return distribution;
            // Only app and app_version, with no corpus or success label, so values recorded here
            // carry no per-corpus split.
            case 1:
                LabelDescriptor[] labelDescriptorArr2 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class)};
                Distribution distribution2 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sizes", labelDescriptorArr2);
                distribution2.register();
                return distribution2;
            // Compared with case 0, this drops app and app_version and adds a String reason label,
            // for three labels in total.
            case 2:
                LabelDescriptor[] labelDescriptorArr3 = new LabelDescriptor[]{new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class), new LabelDescriptor("reason", String.class)};
                Distribution distribution3 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/latencies_with_reason", labelDescriptorArr3);
                distribution3.register();
                return distribution3;
            // Just corpus and success, the smallest label set among the sync latency distributions
            // in this switch.
            case 3:
                LabelDescriptor[] labelDescriptorArr4 = new LabelDescriptor[]{new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution4 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/latencies_with_page", labelDescriptorArr4);
                distribution4.register();
                return distribution4;
            case 4:
                LabelDescriptor[] labelDescriptorArr5 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution5 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/pages", labelDescriptorArr5);
                distribution5.register();
                return distribution5;
            // The single-label case: one String app label, so this counter is split by app alone.
            case 5:
                LabelDescriptor[] labelDescriptorArr6 = new LabelDescriptor[]{new LabelDescriptor("app", String.class)};
                Counter2 counter = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/empty_server_token_count", labelDescriptorArr6);
                counter.register();
                return counter;
            case 6:
                LabelDescriptor[] labelDescriptorArr7 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter2 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/recon_sync/sync_count", labelDescriptorArr7);
                counter2.register();
                return counter2;
            // Uses call_site, mini_waa and match instead of the app and corpus labels seen
            // elsewhere, and its path sits under consent rather than cache.
            case 7:
                LabelDescriptor[] labelDescriptorArr8 = new LabelDescriptor[]{new LabelDescriptor("call_site", String.class), new LabelDescriptor("mini_waa", String.class), new LabelDescriptor("match", Boolean.class)};
                Counter2 counter3 = this.metrics.configuration.createCounter("/client_streamz/geller/consent/mini_waa", labelDescriptorArr8);
                counter3.register();
                return counter3;
            // Cases 8 to 11 and 13 share the same three String labels, app, app_version and
            // corpus, and differ only in metric path.
            case 8:
                LabelDescriptor[] labelDescriptorArr9 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution6 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/recon_sync/items_to_reconcile_count", labelDescriptorArr9);
                distribution6.register();
                return distribution6;
            case 9:
                LabelDescriptor[] labelDescriptorArr10 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution7 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/recon_sync/deleted_items_downloaded_count", labelDescriptorArr10);
                distribution7.register();
                return distribution7;
            case 10:
                LabelDescriptor[] labelDescriptorArr11 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution8 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/recon_sync/missing_elements_downloaded_count", labelDescriptorArr11);
                distribution8.register();
                return distribution8;
            case 11:
                LabelDescriptor[] labelDescriptorArr12 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution9 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/recon_sync/recon_sync_request_size", labelDescriptorArr12);
                distribution9.register();
                return distribution9;
            // Case 12 is a counter while cases 11 and 13, with identical labels, are
            // distributions; changing which factory method is called here would change the
            // returned type and break a caller's cast.
            case 12:
                LabelDescriptor[] labelDescriptorArr13 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter4 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sizes_logged_count", labelDescriptorArr13);
                counter4.register();
                return counter4;
            case 13:
                LabelDescriptor[] labelDescriptorArr14 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution10 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/recon_sync/recon_sync_response_size", labelDescriptorArr14);
                distribution10.register();
                return distribution10;
            case 14:
                LabelDescriptor[] labelDescriptorArr15 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class)};
                Counter2 counter5 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/cleanup/started_count", labelDescriptorArr15);
                counter5.register();
                return counter5;
            case 15:
                LabelDescriptor[] labelDescriptorArr16 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter6 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/cleanup/count_completed", labelDescriptorArr16);
                counter6.register();
                return counter6;
            // Case 15's labels plus corpus, so this counter carries four labels where the case 15
            // one carries three.
            case 16:
                LabelDescriptor[] labelDescriptorArr17 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter7 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/cleanup/count_completed_with_corpus", labelDescriptorArr17);
                counter7.register();
                return counter7;
            case 17:
                LabelDescriptor[] labelDescriptorArr18 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class)};
                Distribution distribution11 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/cleanup/latencies", labelDescriptorArr18);
                distribution11.register();
                return distribution11;
            // Four labels, two of them Boolean (match and existing_value); like case 7 the path
            // sits under consent.
            case 18:
                LabelDescriptor[] labelDescriptorArr19 = new LabelDescriptor[]{new LabelDescriptor("operation", String.class), new LabelDescriptor("use_case", String.class), new LabelDescriptor("match", Boolean.class), new LabelDescriptor("existing_value", Boolean.class)};
                Counter2 counter8 = this.metrics.configuration.createCounter("/client_streamz/geller/consent/check_activity_controls_comparison", labelDescriptorArr19);
                counter8.register();
                return counter8;
            // Puts deletion_reason where other four-label cases have app_version, alongside app,
            // corpus and success.
            case 19:
                LabelDescriptor[] labelDescriptorArr20 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("deletion_reason", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution12 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/cleanup/deletion_reason_with_corpus", labelDescriptorArr20);
                distribution12.register();
                return distribution12;
            // Reached by index 20 and by any index not matched above, such as 21 or -1, so an
            // out-of-range index quietly yields this deletion-reason distribution instead of
            // failing.
            default:
                LabelDescriptor[] labelDescriptorArr21 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("deletion_reason", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution13 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/cleanup/deletion_reason_with_version", labelDescriptorArr21);
                distribution13.register();
                return distribution13;
        }
    }
}
