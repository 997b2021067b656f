/*
 * Builds and registers one sync-related metric, chosen by an index fixed at construction. These
 * metrics cover sync and download counts, element counts, sizes and ages, latencies, synclet runs,
 * quota overruns and one consent comparison. get() switches on the stored index, builds a
 * MetricLabel array, gets a counter or distribution from factory.registry under a fixed path,
 * registers it and returns it as Object. Indexes 0 to 19 have their own cases. Any other value
 * falls through to the pages distribution after the switch. The only outside state touched is the
 * registry reached through the CacheModule.
 */
package unnamed;

// Cache module metrics for sync calls.
public final class CacheSyncMetrics implements ConfigProvider {
  /**
   * Set only in the constructor, so each instance keeps returning the same metric. The case
   * numbers are what callers depend on; renumbering them changes the metric, and possibly the
   * metric type, that callers receive.
   */
  private final int caseIndex;
  /**
   * Every path in get() goes through this module's registry, so a null module only fails, with
   * NullPointerException, once get() runs.
   */
  public final CacheModule factory;

  /**
   * Stores the index unchecked. An index with no case is not rejected; it just yields the pages
   * distribution later.
   */
  public CacheSyncMetrics(CacheModule factory, int caseIndex) {
    this.caseIndex = caseIndex;

    this.factory = factory;
  }

  /**
   * Declared as Object, so callers must cast. Indexes 0, 1, 2, 3, 6, 7, 13 and 14 give a
   * CounterMetric. All others, and any value outside 0 to 19, give a DistributionMetric. Each call
   * creates and registers again; the registry decides what a repeated path does.
   */
  @Override
  public final Object get() {
    // Every case returns from its own block, so no case falls into the next one and only indexes
    // without a case reach the code after the switch.
    switch (caseIndex) {
      // agsa_c sync calls.
      case 0: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/agsa_c_sync_count", labels);
        // Register-then-return is the order used in every case, so no caller receives a metric
        // before it is registered.
        counter.register();
        return counter;
          }
      // exceptions thrown during sync execution.
      case 1: {
        // exception_type is a String label, so every distinct exception type name becomes a
        // separate series within its app, version and corpus.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("exception_type", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/execution/exception_count", labels);
        counter.register();
        return counter;
          }
      // synclet started calls.
      case 2: {
        // Uses corpus_group in place of corpus, unlike most sync metrics here. Index 3 counts
        // completions with the same labels plus success.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus_group", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/infra/synclet_started", labels);
        counter.register();
        return counter;
          }
      // synclet completed calls.
      case 3: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus_group", String.class),
            new MetricLabel("success", Boolean.class)
        };
        // Started minus completed, for the same app, version and corpus_group, counts synclets
        // that started but have no completion recorded.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/infra/synclet_completed", labels);
        counter.register();
        return counter;
          }
      // age of elements uploaded to server during sync.
      case 4: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        // Upload ages carry a Boolean success label. Download ages at index 5 do not, so only
        // uploads can be split by outcome.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/uploaded_element_ages", labels);
        distribution.register();
        return distribution;
          }
      // age of elements downloaded from server during sync.
      case 5: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/downloaded_element_ages", labels);
        distribution.register();
        return distribution;
          }

      // corpus quota exceeded.
      case 6: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/corpus_quota_exceeded", labels);
        counter.register();
        return counter;
          }
      // comparison between check activity controls operation and corresponding usecase.
      case 7: {
        MetricLabel[] labels = {
            new MetricLabel("operation", String.class),
            new MetricLabel("use_case", String.class),
            new MetricLabel("match", Boolean.class),
            new MetricLabel("existing_value", Boolean.class)
        };
        // Registered under a consent path with no app, version or corpus labels. Its four labels
        // are operation, use_case and two Booleans, match and existing_value.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/consent/check_activity_controls_comparison", labels);
        counter.register();
        return counter;
          }
      // number of elements downloaded for given corpus.
      case 8: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/number_of_elements_downloaded", labels);
        distribution.register();
        return distribution;
          }
      // age of elements deleted during sync.
      case 9: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        // Deleted element ages have a success flag like upload ages at index 4. The count of
        // deleted elements at index 11 has no success flag.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/deleted_element_ages", labels);
        distribution.register();
        return distribution;
          }
      // number of elements uploaded for a given corpus.
      case 10: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/number_of_elements_uploaded", labels);
        distribution.register();
        return distribution;
          }
      // number of elements deleted during sync.
      case 11: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/number_of_elements_deleted", labels);
        distribution.register();
        return distribution;
          }
      // number of deleted elements downloaded during sync.
      case 12: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/number_of_deleted_elements_downloaded",
                        labels);
        distribution.register();
        return distribution;
          }
      // sync calls with result and request reason.
      case 13: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class),
            new MetricLabel("sync_request_reason", String.class)
        };
        // The only metric here with five labels. It adds a String sync_request_reason on top of
        // the app, version, corpus and success set.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/sync_count", labels);
        counter.register();
        return counter;
          }
      // sync cache with download calls.
      case 14: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/sync/download_count", labels);
        counter.register();
        return counter;
          }
      // sync latencies with app info.
      case 15: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/latencies_with_app_info", labels);
        distribution.register();
        return distribution;
          }
      // sync latencies with reason.
      case 16: {
        MetricLabel[] labels = {
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class),
            new MetricLabel("reason", String.class)
        };
        // Has no app or version labels. The series are split only by corpus, success and a String
        // reason.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/latencies_with_reason", labels);
        distribution.register();
        return distribution;
          }
      // sync latencies with page.
      case 17: {
        MetricLabel[] labels = {
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        // The smallest label set in this class, just corpus and success.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/latencies_with_page", labels);
        distribution.register();
        return distribution;
          }
      // snapshot size with app version and number of corpora in batch.
      case 18: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("number_corpora_in_batch", Integer.class)
        };
        // number_corpora_in_batch is typed Integer, so each batch size becomes its own series for
        // a given app, version and corpus.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sync/geller_total_snapshot_size", labels);
        distribution.register();
        return distribution;
          }
      // cache size with app version.
      case 19: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class)
        };
        // Only app and version. The per-corpus cache size distribution lives under
        // sizes_with_corpus, index 15 of CacheAccessMetrics.
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sizes", labels);
        distribution.register();
        return distribution;
          }
    }
    // pages fetched during sync.
    MetricLabel[] labels = {
        new MetricLabel("app", String.class),
        new MetricLabel("app_version", String.class),
        new MetricLabel("corpus", String.class),
        new MetricLabel("success", Boolean.class)
    };
    // Reached by any index without a case, including negatives and values above 19. A mistyped
    // index therefore silently yields the pages distribution, with its four app, version, corpus
    // and success labels.
    DistributionMetric distribution = this.factory.registry
            .newDistribution("/client_streamz/geller/cache/sync/pages", labels);
    distribution.register();
    return distribution;
  }
}
