/*
 * Builds and registers one cache-access metric, chosen by an integer index that is fixed when the
 * object is built, and returns it as a plain Object. The constructor stores the owning CacheModule
 * and the index. get() switches on the index, builds an array of typed MetricLabel entries, asks
 * factory.registry for a counter or a distribution under a fixed path, calls register() on it and
 * returns it. Indexes 0 to 19 have their own cases. Every other value, negatives included, falls
 * through to the update CPU time distribution after the switch. The only outside state used is the
 * registry reached through factory.
 */
package unnamed;

// Cache module metrics for cache access calls.
public final class CacheAccessMetrics implements ConfigProvider {
  /**
   * Picks which metric get() produces. It is set once in the constructor and never changed, so one
   * instance always gives the same metric path and label set. The numbering is the contract with
   * whoever builds these objects: renumbering a case silently hands those callers a different
   * metric, possibly a counter where they expected a distribution.
   */
  private final int caseIndex;
  /**
   * Owning module whose registry field creates every metric here. get() dereferences it on every
   * path, so a null module fails with NullPointerException inside get(), not at construction.
   */
  public final CacheModule factory;

  /**
   * Stores both arguments without checks. An index with no case is accepted here and only shows up
   * in get(), as the default distribution.
   */
  public CacheAccessMetrics(CacheModule factory, int caseIndex) {
    this.caseIndex = caseIndex;

    this.factory = factory;
  }

  /**
   * Declared to return Object, so callers must cast. Indexes 0, 2, 5, 8, 11, 12, 13, 14 and 17
   * give a CounterMetric. Indexes 1, 3, 4, 6, 7, 9, 10, 15, 16, 18, 19 and any other value give a
   * DistributionMetric. Each call asks the registry again and calls register() again; the registry
   * decides what happens for a path it has already seen.
   */
  @Override
  public final Object get() {
    // Every case returns from inside its own block, so no case falls into the next one. Only
    // indexes with no matching case, such as 20 or -1, reach the code after the switch.
    switch (caseIndex) {
      // read dma enforcement.
      case 0: {
        // Each label pairs a name with the Java type of its values. All four here are String, so
        // the evaluation result is recorded as text, not as a boolean.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("dma_evaluation_result", String.class)
        };
        // Counter form of the DMA enforcement metric. Index 1 below uses the same four labels but
        // records a distribution of enforcement calls per read.
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/dma/geller_read_dma_enforcement_count",
                        labels);
        // Registering before returning means the caller never gets an unregistered metric. Every
        // case, and the default path, follows the same register-then-return order.
        counter.register();
        return counter;
      }
      // determine number of dma enforcement calls per read.
      case 1: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("dma_evaluation_result", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/dma/geller_dma_enforcement_calls_per_read", labels);
        distribution.register();
        return distribution;
          }
      // number of read elements, split by whether they have a ptoken.
      case 2: {
        // has_ptoken is typed Boolean, so read elements split into two series for each app,
        // version and corpus.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("has_ptoken", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/dma/geller_read_element_count_with_ptoken",
                        labels);
        counter.register();
        return counter;
          }
      // determine number of data entries for given corpus.
      case 3: {
        // Has three labels and no success flag, unlike the read and delete cases, so data entries
        // cannot be split by outcome.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/data_entries", labels);
        distribution.register();
        return distribution;
          }
      // cpu time to read metadata.
      case 4: {
        // The Boolean success label splits metadata read CPU time into a successful series and a
        // failed series.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/read_metadata_cpu_time_latencies", labels);
        distribution.register();
        return distribution;
          }
      // cache access read count.
      case 5: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/read_count", labels);
        counter.register();
        return counter;
          }
      // get corpus stats results.
      case 6: {
        // Registered under the portable path, not the access path used by the cases around it,
        // though it keeps the same four labels.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/portable/get_corpus_stats_result", labels);
        distribution.register();
        return distribution;
          }
      // read data size.
      case 7: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/read_size", labels);
        distribution.register();
        return distribution;
          }
      // number of cache access delete calls.
      case 8: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/delete_count", labels);
        counter.register();
        return counter;
          }
      // delete cpu time latencies.
      case 9: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/delete_cpu_time_latencies", labels);
        distribution.register();
        return distribution;
          }
      // delete wall time latencies.
      case 10: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/delete_wall_time_latencies", labels);
        distribution.register();
        return distribution;
          }
      // update cache access started calls.
      case 11: {
        // Pairs with index 13, which counts completed updates with the same three labels plus a
        // Boolean success.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/update_started_count", labels);
        counter.register();
        return counter;
          }
      // recon update started calls.
      case 12: {
        // Pairs with index 14 in the same way, for recon updates.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/recon_update_started_count", labels);
        counter.register();
        return counter;
          }
      // update cache access completed calls.
      case 13: {
        // Adds success to the labels used by index 11, so completed updates can be split by
        // outcome, which started updates cannot.
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/update_completed_count", labels);
        counter.register();
        return counter;
          }
      // recon update completed calls.
      case 14: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/cache/access/recon_update_completed_count", labels);
        counter.register();
        return counter;
          }
      // cache size per corpus.
      case 15: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/sizes_with_corpus", labels);
        distribution.register();
        return distribution;
          }
      // update wall time latencies.
      case 16: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/update_wall_time_latencies", labels);
        distribution.register();
        return distribution;
          }
      // counter for mini waa comparisons per call site.
      case 17: {
        // The only case in this class without app, app_version or corpus. Its labels are
        // call_site, mini_waa and a Boolean match, and it sits under a consent path, not a cache
        // path.
        MetricLabel[] labels = {
            new MetricLabel("call_site", String.class),
            new MetricLabel("mini_waa", String.class),
            new MetricLabel("match", Boolean.class)
        };
        CounterMetric counter = this.factory.registry
                .newCounter("/client_streamz/geller/consent/mini_waa", labels);
        counter.register();
        return counter;
          }
      // Recon update CPU time distribution with the four app, version, corpus and success labels.
      // Index 19 records wall time with the same labels.
      case 18: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry
                .newDistribution("/client_streamz/geller/cache/access/recon_update_cpu_time_latencies", labels);
        distribution.register();
        return distribution;
      }
      // Same labels as index 18, under the recon wall time path.
      case 19: {
        MetricLabel[] labels = {
            new MetricLabel("app", String.class),
            new MetricLabel("app_version", String.class),
            new MetricLabel("corpus", String.class),
            new MetricLabel("success", Boolean.class)
        };
        DistributionMetric distribution = this.factory.registry.newDistribution(
                "/client_streamz/geller/cache/access/recon_update_wall_time_latencies", labels);
        distribution.register();
        return distribution;
      }
    }
    // Reached by any index without a case, including negatives and values above 19. A mistyped
    // index therefore silently yields the update CPU time distribution instead of an error.
    MetricLabel[] labels = {
        new MetricLabel("app", String.class),
        new MetricLabel("app_version", String.class),
        new MetricLabel("corpus", String.class),
        new MetricLabel("success", Boolean.class)
    };
    DistributionMetric distribution = this.factory.registry
            .newDistribution("/client_streamz/geller/cache/access/update_cpu_time_latencies", labels);
    // Like the cases above, this path creates and registers the metric on every call that reaches
    // it.
    distribution.register();
    return distribution;
  }
}
