/*
 * Builds cache telemetry metrics on demand. The index given at construction selects one of 21
 * branches in get(); each branch declares a label schema, asks the registry's configuration for a
 * counter or a distribution under a fixed metric path, registers it and returns it. Counters back
 * the count-style paths, and distributions back the size-style and per-sync paths. Only the
 * registry's configuration is read. Nothing is cached, so repeated get() calls build and register
 * a new object each time.
 */
package unnamed;

public final class CacheStreamzMetrics implements Provider {
    /**
     * Fixed when built; indexes 0 to 19 pick a listed case, and every other value, 20 or negative
     * included, selects the default branch.
     */
    private final int caseIndex;
    /**
     * Only its configuration field is used, as the factory for every metric.
     */
    public final CacheComponentRegistry components;

    public CacheStreamzMetrics(CacheComponentRegistry components, int index) {
        caseIndex = index;
        this.components = components;
    }

    // Each case creates and registers one geller cache metric.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // Label order here, as in every branch, starts with app and app_version, then
                // corpus where present, with any extra labels after.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/size_of_elements_downloaded", labels);
                // Registration happens before the metric leaves get(), so callers never receive an
                // unregistered one.
                distribution.register();
                return distribution;
            }
            case 1: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 1 is a counter with only the three base labels, so deletion events are
                // tallied per app, version and corpus with no further split.
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/storage_change_listener/deletion_events", labels);
                counter.register();
                return counter;
            }
            case 2: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 2 pairs with index 5: the same deleted-element size distribution, one for
                // downloads and one for uploads.
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/size_of_deleted_elements_downloaded", labels);
                distribution.register();
                return distribution;
            }
            case 3: {
                // Index 3 drops the corpus label, so orphan sizes are grouped only by app and app
                // version; index 15 does the same for the orphan count.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/orphan/sizes", labels);
                distribution.register();
                return distribution;
            }
            case 4: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 4 is the upload counterpart of index 0.
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/size_of_elements_uploaded", labels);
                distribution.register();
                return distribution;
            }
            case 5: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/size_of_deleted_elements_uploaded", labels);
                distribution.register();
                return distribution;
            }
            case 6: {
                // Index 6 carries two extra labels, a String operation_name and a Boolean
                // same_result, so each operation's comparison outcome is split into true and
                // false.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("operation_name", String.class),
                        new LabelDescriptor("same_result", Boolean.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/migration/db_operation_result_different", labels);
                counter.register();
                return counter;
            }
            case 7: {
                // Index 7 uses the same operation_name label but types its success label as a
                // String rather than a Boolean, so its values are not limited to two.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("operation_name", String.class),
                        new LabelDescriptor("migration_db_op_success", String.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/migration/db_operation", labels);
                counter.register();
                return counter;
            }
            case 8: {
                // Index 8 adds an Integer label for the number of corpora in the batch, so each
                // distinct count becomes its own label value.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("number_corpora_in_batch", Integer.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/geller_total_snapshot_size", labels);
                distribution.register();
                return distribution;
            }
            case 9: {
                // Index 9 has the widest schema, with three Boolean flags after corpus, giving up
                // to eight flag combinations per app, version and corpus.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("is_synced", Boolean.class),
                        new LabelDescriptor("is_deleted", Boolean.class),
                        new LabelDescriptor("is_deletion_synced", Boolean.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/migration/discrepancies", labels);
                counter.register();
                return counter;
            }
            case 10: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 10 records the retry number as a distribution value, whereas index 11 uses
                // it as an Integer label on a counter.
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync_retry/number_of_retries_until_success", labels);
                distribution.register();
                return distribution;
            }
            case 11: {
                // Index 11 combines a Boolean success label with an Integer retry_count label, so
                // each attempt number gets separate true and false tallies; for example, retry 2
                // with success true is its own label combination.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class),
                        new LabelDescriptor("retry_count", Integer.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/sync_retry/retry_success_per_retry_attempt", labels);
                counter.register();
                return counter;
            }
            case 12: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Indexes 12, 13 and 14 are plain counters on the three base labels and differ
                // only in their paths.
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/sync_retry/sync_retry_cancellations", labels);
                counter.register();
                return counter;
            }
            case 13: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/sync_retry/count_of_failures", labels);
                counter.register();
                return counter;
            }
            case 14: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/sync_retry/count_of_successes", labels);
                counter.register();
                return counter;
            }
            case 15: {
                // Index 15 has only app and app_version, like index 3.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/orphan/count", labels);
                counter.register();
                return counter;
            }
            case 16: {
                // Index 16 is a counter split by a Boolean success label; index 17 is the
                // distribution beside it, with the base labels only.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Counter2 counter = components.configuration.createCounter(
                        "/client_streamz/geller/cache/aiai_egress/share_count", labels);
                counter.register();
                return counter;
            }
            case 17: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/aiai_egress/elements_shared_count", labels);
                distribution.register();
                return distribution;
            }
            case 18: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 18 and the default branch form a pair on the time range sync path, one for
                // the number of elements and one for their size.
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/number_of_elements_deleted_by_time_range_sync", labels);
                distribution.register();
                return distribution;
            }
            case 19: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 19 shares the base labels with index 8 but has no number_corpora_in_batch
                // label.
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/geller_per_corpus_snapshot_size", labels);
                distribution.register();
                return distribution;
            }
            default: {
                // Reached by index 20 and by any value not listed, so an out-of-range index yields
                // this distribution rather than an error.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Distribution distribution = components.configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/size_of_elements_deleted_by_time_range_sync", labels);
                distribution.register();
                return distribution;
            }
        }
    }
}
