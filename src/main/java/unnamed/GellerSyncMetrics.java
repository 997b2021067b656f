/*
 * Produces one sync- and update-related monitoring metric per instance, picked by the index
 * supplied at construction. The registry's configuration creates each counter or distribution.
 * create() then registers it and returns it typed as Object. Every branch repeats the same
 * build-labels, create, register, return sequence with a different path and label set. No result
 * is remembered between calls, so each call to create() registers another new metric.
 */
package unnamed;

public final class GellerSyncMetrics implements ConfigHolder2 {
    /**
     * Drives the switch in create(): 0 to 19 select their own case, and 20 plus every unmatched
     * value, including negatives, fall to the default counter.
     */
    private final int index;
    /**
     * Shared registry read through its configuration field on each create() call; public and
     * final, so visible to other code but never reassigned here.
     */
    public final CacheComponentRegistry metrics;

    /**
     * Neither argument is checked; a null registry fails only once create() reaches its
     * configuration.
     */
    public GellerSyncMetrics(CacheComponentRegistry metrics, int index) {
        this.index = index;
        this.metrics = metrics;
    }

    /**
     * Callers must cast the Object result to Counter2 or Distribution according to the index;
     * index 5 here returns a Counter2, index 0 a Distribution. Since each call creates and
     * registers anew, the returned metric should be held rather than re-created.
     */
    @Override
    public final Object create() {
        // Each index builds and registers one metric with its label set.
        switch (this.index) {
            // Cases 0 to 4 are all distributions with the same four labels: app, app_version,
            // corpus and Boolean success, differing only in path.
            case 0:
                LabelDescriptor[] labelDescriptorArr = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/update_wall_time_latencies", labelDescriptorArr);
                distribution.register();
                return distribution;
            case 1:
                LabelDescriptor[] labelDescriptorArr2 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution2 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/update_latencies", labelDescriptorArr2);
                distribution2.register();
                return distribution2;
            case 2:
                LabelDescriptor[] labelDescriptorArr3 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution3 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/recon_update_cpu_time_latencies", labelDescriptorArr3);
                distribution3.register();
                return distribution3;
            case 3:
                LabelDescriptor[] labelDescriptorArr4 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution4 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/recon_update_wall_time_latencies", labelDescriptorArr4);
                distribution4.register();
                return distribution4;
            case 4:
                LabelDescriptor[] labelDescriptorArr5 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution5 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/access/update_cpu_time_latencies", labelDescriptorArr5);
                distribution5.register();
                return distribution5;
            // Swaps the success flag for a String exception_type label, keeping four labels in
            // total.
            case 5:
                LabelDescriptor[] labelDescriptorArr6 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("exception_type", String.class)};
                Counter2 counter = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/execution/exception_count", labelDescriptorArr6);
                counter.register();
                return counter;
            // Four labels with Boolean success; pairs with case 17, which uses the identical label
            // set under a result-suffixed path.
            case 6:
                LabelDescriptor[] labelDescriptorArr7 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution6 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/portable/get_corpus_stats", labelDescriptorArr7);
                distribution6.register();
                return distribution6;
            // Three String labels and no success flag, so counts here carry no outcome split.
            case 7:
                LabelDescriptor[] labelDescriptorArr8 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter2 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/agsa_c_sync_count", labelDescriptorArr8);
                counter2.register();
                return counter2;
            // Uses corpus_group instead of corpus, so this counter groups by a different dimension
            // than the corpus-labelled metrics around it.
            case 8:
                LabelDescriptor[] labelDescriptorArr9 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus_group", String.class)};
                Counter2 counter3 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/infra/synclet_started", labelDescriptorArr9);
                counter3.register();
                return counter3;
            // Three String labels with corpus, the same shape as cases 7, 12, 13, 15, 16 and 18.
            case 9:
                LabelDescriptor[] labelDescriptorArr10 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter4 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/corpus_quota_exceeded", labelDescriptorArr10);
                counter4.register();
                return counter4;
            // Extends case 8's corpus_group labels with a Boolean success, giving a completed
            // counterpart with four labels against case 8's three.
            case 10:
                LabelDescriptor[] labelDescriptorArr11 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus_group", String.class), new LabelDescriptor("success", Boolean.class)};
                Counter2 counter5 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/infra/synclet_completed", labelDescriptorArr11);
                counter5.register();
                return counter5;
            // Four labels including success; unlike case 12, which has no success label.
            case 11:
                LabelDescriptor[] labelDescriptorArr12 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution7 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/uploaded_element_ages", labelDescriptorArr12);
                distribution7.register();
                return distribution7;
            // Cases 12, 13, 15, 16 and 18 are distributions with identical three-label sets and
            // differ only by path.
            case 12:
                LabelDescriptor[] labelDescriptorArr13 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution8 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/downloaded_element_ages", labelDescriptorArr13);
                distribution8.register();
                return distribution8;
            case 13:
                LabelDescriptor[] labelDescriptorArr14 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution9 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/number_of_elements_downloaded", labelDescriptorArr14);
                distribution9.register();
                return distribution9;
            // Carries a Boolean success label, as case 11 does, while the count distributions
            // around it do not.
            case 14:
                LabelDescriptor[] labelDescriptorArr15 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution10 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/deleted_element_ages", labelDescriptorArr15);
                distribution10.register();
                return distribution10;
            case 15:
                LabelDescriptor[] labelDescriptorArr16 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution11 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/number_of_elements_uploaded", labelDescriptorArr16);
                distribution11.register();
                return distribution11;
            case 16:
                LabelDescriptor[] labelDescriptorArr17 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution12 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/number_of_elements_deleted", labelDescriptorArr17);
                distribution12.register();
                return distribution12;
            case 17:
                LabelDescriptor[] labelDescriptorArr18 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class)};
                Distribution distribution13 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/portable/get_corpus_stats_result", labelDescriptorArr18);
                distribution13.register();
                return distribution13;
            // Three labels, matching the other number-of-elements distributions rather than the
            // age distributions with success.
            case 18:
                LabelDescriptor[] labelDescriptorArr19 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Distribution distribution14 = this.metrics.configuration.createDistribution("/client_streamz/geller/cache/sync/number_of_deleted_elements_downloaded", labelDescriptorArr19);
                distribution14.register();
                return distribution14;
            // The widest label set in this switch: five labels, adding a String
            // sync_request_reason after success.
            case 19:
                LabelDescriptor[] labelDescriptorArr20 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class), new LabelDescriptor("success", Boolean.class), new LabelDescriptor("sync_request_reason", String.class)};
                Counter2 counter6 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/sync_count", labelDescriptorArr20);
                counter6.register();
                return counter6;
            // Taken for index 20 and for any index not matched above, such as 25 or -1, so a wrong
            // index silently produces this three-label counter.
            default:
                LabelDescriptor[] labelDescriptorArr21 = new LabelDescriptor[]{new LabelDescriptor("app", String.class), new LabelDescriptor("app_version", String.class), new LabelDescriptor("corpus", String.class)};
                Counter2 counter7 = this.metrics.configuration.createCounter("/client_streamz/geller/cache/sync/download_count", labelDescriptorArr21);
                counter7.register();
                return counter7;
        }
    }
}
