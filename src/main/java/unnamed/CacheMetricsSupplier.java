/*
 * Builds one metric per call from a fixed table keyed by caseIndex. Each branch declares label
 * names with their value types, asks the module's registry for a counter or a distribution under a
 * fixed path, registers it and returns it. Indices 0 to 19 each select their own path; any other
 * value, including the 20 that CacheModule passes, falls to the default read-latency distribution.
 * Nothing here caches the result, so every get call creates and registers a new metric object. The
 * registry is read through components only when get runs, so the module must have its registry set
 * by then.
 */
package unnamed;

// Creates and registers the cache metric selected by caseIndex.
public final class CacheMetricsSupplier implements ConfigProvider {
	/**
	 * Fixed at construction and picks the switch branch in get; values outside 0 to 19 take the
	 * default branch.
	 */
	private final int caseIndex;
   /**
    * Every branch reaches the registry through this module, so a registry that is still null when
    * get runs throws NullPointerException.
    */
   public final CacheModule components;

   public CacheMetricsSupplier(CacheModule components, int caseIndex) {
      this.caseIndex = caseIndex;
      this.components = components;
   }

   @Override
   public final Object get() {
      // Every case builds its labels, creates the metric with them and calls register before
      // returning, so get never hands back an unregistered metric.
      switch(this.caseIndex) {
         // Pairs with case 13: both use only the app and app_version labels, here as a
         // distribution and there as a counter.
         case 0: {
         	MetricLabel[] labels = new MetricLabel[]{
            		new MetricLabel("app", String.class),
            		new MetricLabel("app_version", String.class)
            };
            DistributionMetric metric = this.components.registry.newDistribution("/client_streamz/geller/cache/orphan/sizes", labels);
            metric.register();
            return metric;
         }
         // same_result is declared with Boolean.class, unlike case 2, whose last label takes a
         // String.
         case 1: {
            MetricLabel[] labels = new MetricLabel[]{
                    new MetricLabel("app", String.class),
                    new MetricLabel("app_version", String.class),
                    new MetricLabel("corpus", String.class),
                    new MetricLabel("operation_name", String.class),
                    new MetricLabel("same_result", Boolean.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/migration/db_operation_result_different", labels);
            metric.register();
            return metric;
         }
         // Same first four labels as case 1; the outcome label here is typed String rather than
         // Boolean.
         case 2: {
            MetricLabel[] labels = new MetricLabel[]{
                    new MetricLabel("app", String.class),
                    new MetricLabel("app_version", String.class),
                    new MetricLabel("corpus", String.class),
                    new MetricLabel("operation_name", String.class),
                    new MetricLabel("migration_db_op_success", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/migration/db_operation", labels);
            metric.register();
            return metric;
         }
         // Declares six labels: three String ones, then three Boolean flags after corpus.
         case 3: {
         	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("is_synced", Boolean.class), new MetricLabel("is_deleted", Boolean.class), new MetricLabel("is_deletion_synced", Boolean.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/migration/discrepancies", labels);
            metric.register();
            return metric;
         }
         // Distribution with only the common String labels app, app_version and corpus, the same
         // set that cases 6, 7, 8, 11, 12, 14, 15 and 16 use.
         case 4: {
         	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            DistributionMetric metric = this.components.registry.newDistribution("/client_streamz/geller/cache/sync_retry/number_of_retries_until_success", labels);
            metric.register();
            return metric;
         }
         // retry_count is the only label in this class declared with Integer.class; success is
         // Boolean.
         case 5: {
        	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class), new MetricLabel("retry_count", Integer.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_retry/retry_success_per_retry_attempt", labels);
            metric.register();
            return metric;
         }
         // Cases 6, 7 and 8 are counters with identical labels and differ only in path.
         case 6: {
        	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_retry/sync_retry_cancellations", labels);
            metric.register();
            return metric;
         }
         case 7: {
        	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_retry/count_of_failures", labels);
            metric.register();
            return metric;
         }
         case 8: {
        	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_retry/count_of_successes", labels);
            metric.register();
            return metric;
         }
         // Adds a Boolean success label after the three common labels; case 10, case 19 and the
         // default use the same four labels.
         case 9: {
         	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric = this.components.registry.newDistribution("/client_streamz/geller/cache/access/write_cpu_time_latencies", labels);
            metric.register();
            return metric;
         }
         // Same labels as case 9, but created as a counter instead of a distribution.
         case 10: {
        	 MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/aiai_egress/share_count", labels);
            metric.register();
            return metric;
         }
         case 11: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            DistributionMetric metric;
            metric = this.components.registry.newDistribution("/client_streamz/geller/cache/aiai_egress/elements_shared_count", labels);
            metric.register();
            return metric;
          }
         case 12: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            DistributionMetric metric;
            metric = this.components.registry.newDistribution("/client_streamz/geller/cache/sync/number_of_elements_deleted_by_time_range_sync", labels);
            metric.register();
            return metric;

         }
         case 13: {
         	MetricLabel[] labels = new MetricLabel[]{
                    new MetricLabel("app", String.class),
                    new MetricLabel("app_version", String.class)};

            CounterMetric metric;
            metric = this.components.registry.newCounter("/client_streamz/geller/cache/orphan/count", labels);
            metric.register();

            return metric;
          }
         case 14: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};
            DistributionMetric metric;
            metric = this.components.registry.newDistribution("/client_streamz/geller/cache/sync/size_of_elements_deleted_by_time_range_sync", labels);
            metric.register();
            return metric;
         }
         // CacheModule stores the supplier built with this index as executorSupplier.
         case 15: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};

            DistributionMetric metric = this.components.registry.newDistribution("/client_streamz/geller/cache/sync_scheduler/batch_sync_scheduling_wall_time", labels);
            metric.register();
            return metric;
         }
         // Differs from case 15 only in path; both are distributions with the common three labels.
         case 16: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class)};

            DistributionMetric metric = this.components.registry.newDistribution("/client_streamz/geller/cache/sync_scheduler/recon_sync_scheduling_wall_time", labels);
            metric.register();
            return metric;
         }
         // Cases 17 and 18 are counters keyed by a String sync_scheduling_status label;
         // CacheModule stores the case 17 supplier as valueSupplier.
         case 17: {
         	MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("sync_scheduling_status", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_scheduler/batch_sync_previous_sync_scheduling_status", labels);
            metric.register();
            return metric;
         }
         case 18: {
        	 MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("sync_scheduling_status", String.class)};
            CounterMetric metric = this.components.registry.newCounter("/client_streamz/geller/cache/sync_scheduler/recon_sync_previous_sync_scheduling_status", labels);
            metric.register();
            return metric;
         }
         // Same four labels as case 9 and the default, under a different path.
         case 19: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;
            metric = this.components.registry.newDistribution("/client_streamz/geller/cache/portable/read_success", labels);
            metric.register();
            return metric;
          }
         // Reached for caseIndex 20, which CacheModule constructs, and also for any negative or
         // larger index. An out-of-range value therefore yields this read-latency distribution
         // rather than an error.
         default: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;
            metric = this.components.registry.newDistribution("/client_streamz/geller/cache/access/read_latencies", labels);
            metric.register();
            return metric;

         }
      }
   }
}
