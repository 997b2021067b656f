/*
 * Builds and registers one cache-maintenance metric, chosen by an index fixed at construction.
 * These metrics cover recon sync, cleanup, deletion reasons and the sizes of synced elements.
 * get() switches on the stored index, builds a MetricLabel array, gets a counter or distribution
 * from factory.registry under a fixed path, registers it and returns it as Object. Indexes 0 to 19
 * have their own cases. Every other value reaches the code after the switch and gets the
 * size_of_deleted_elements_uploaded distribution. The registry reached through the CacheModule is
 * the only outside state used.
 */
package unnamed;

// Cache module metrics for recon sync, cleanup and element sizes.
public final class CacheMaintenanceMetrics implements ConfigProvider {
  /**
   * Set once in the constructor, so one instance always resolves to the same metric. Renumbering
   * or reordering cases changes what existing callers receive, including whether they get a
   * counter or a distribution.
   */
  private final int caseIndex;
  /**
   * get() reads registry from this module on every path, so a null module only fails, with
   * NullPointerException, when get() is first called.
   */
  public final CacheModule factory;

  /**
   * Accepts any index without checking. Values with no case are only noticed through the default
   * distribution that get() returns for them.
   */
  public CacheMaintenanceMetrics(CacheModule factory, int caseIndex) {
    this.caseIndex = caseIndex;

    this.factory = factory;
  }

  /**
   * Declared as Object, so callers must cast. Indexes 0, 1, 7, 9, 10, 11 and 15 give a
   * CounterMetric. All other indexes, and any value outside 0 to 19, give a DistributionMetric.
   * Each call repeats the create-and-register step; the registry decides how a repeated path is
   * handled.
   */
  @Override
  public final Object get() {
    // Each case returns from its own block, so no case falls into the next one. Only indexes
    // without a case continue past the switch.
    switch (caseIndex) {
      // recon sync calls.
      case 0: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        // Registration comes before the return in every case, so callers always receive a
        // registered metric.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/recon_sync/sync_count", labels);
        counter.register();
        return counter;
          }
      // empty server token during sync.
      case 1: {
        // The only label is app, so empty server token counts are pooled across all versions and
        // corpora of an app.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/empty_server_token_count", labels);
        counter.register();
        return counter;
          }
      // number of items that need to be reconciled.
      case 2: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        // Recorded as a distribution, not a counter, so each recon sync contributes one value, the
        // number of items to reconcile, to its app, version and corpus series.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/recon_sync/items_to_reconcile_count", labels);
        distribution.register();
        return distribution;
          }
      // number of deleted items downloaded during recon sync.
      case 3: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/recon_sync/deleted_items_downloaded_count", labels);
        distribution.register();
        return distribution;
          }
      // number of missing items downloaded during recon sync.
      case 4: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/recon_sync/missing_elements_downloaded_count",
                        labels);
        distribution.register();
        return distribution;
          }
      // Recon sync request size distribution. Index 6 records response size with the same three
      // labels.
      case 5: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/recon_sync/recon_sync_request_size", labels);
        distribution.register();
        return distribution;
          }
      case 6: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/recon_sync/recon_sync_response_size", labels);
        distribution.register();
        return distribution;
          }
      // cleanup started calls.
      case 7: {
        // Labelled by app and version only, with no corpus. Cleanup completions are counted by
        // index 9 with a success flag, and per corpus by index 11.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/cleanup/started_count", labels);
        counter.register();
        return counter;
          }
      // snapshot size for a given corpus.
      case 8: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/geller_per_corpus_snapshot_size", labels);
        distribution.register();
        return distribution;
          }
      // cleanup completed calls.
      case 9: {
        // Has no corpus label. Index 11 records the same completion outcome with corpus added.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/cleanup/count_completed", labels);
        counter.register();
        return counter;
          }
      // number of cache sizes logged.
      case 10: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sizes_logged_count", labels);
        counter.register();
        return counter;
          }
      // Corpus-level counterpart of index 9, with the same Boolean success label plus corpus.
      case 11: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/cleanup/count_completed_with_corpus", labels);
        counter.register();
        return counter;
          }
      // cleanup latencies.
      case 12: {
        // Cleanup latencies carry only app and version, matching the started counter at index 7.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/cleanup/latencies", labels);
        distribution.register();
        return distribution;
          }
      // deletion reason using corpus.
      case 13: {
        // Keeps corpus but drops app_version. Index 14 keeps app_version and drops corpus, so
        // neither distribution alone splits deletion reasons by both.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("deletion_reason", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/cleanup/deletion_reason_with_corpus", labels);
        distribution.register();
        return distribution;
          }
      // deletion reason using app version.
      case 14: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("deletion_reason", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/cleanup/deletion_reason_with_version", labels);
        distribution.register();
        return distribution;
          }
      // deletion events in storage change listener.
      case 15: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        // Counter under the storage_change_listener path, labelled by app, version and corpus with
        // no outcome flag.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/storage_change_listener/deletion_events", labels);
        counter.register();
        return counter;
          }
      // size of elements downloaded during sync.
      case 16: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        // Index 17 records deleted elements downloaded and index 18 records elements uploaded.
        // Both use the same three labels as this case.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/size_of_elements_downloaded", labels);
        distribution.register();
        return distribution;
          }
      // size of deleted elements downloaded during sync.
      case 17: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/size_of_deleted_elements_downloaded", labels);
        distribution.register();
        return distribution;
          }
      // size of elements uploaded during sync.
      case 18: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/size_of_elements_uploaded", labels);
        distribution.register();
        return distribution;
          }
      case 19: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)

        };
        // Same three-label set as the sync size cases 16 to 18. The blank line inside the
        // initializer has no effect on the array.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/geller_snapshot_element_size",
                        labels);
        distribution.register();
        return distribution;
          }
    }
    // size of deleted elements uploaded during sync.
    MetricLabel[] labels = {
        new MetricLabel("app", String.class),
        new MetricLabel("app_version", String.class),
        new MetricLabel("corpus", String.class)
    };
    // Reached by any index without a case, negatives and values above 19 included. A wrong index
    // therefore silently returns this distribution instead of failing.
    DistributionMetric distribution = this.factory.registry
            .newDistribution("/client_streamz/geller/cache/sync/size_of_deleted_elements_uploaded", labels);
    distribution.register();
    return distribution;
  }
}
