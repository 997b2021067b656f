/*
 * Assembles a set of index-selected ConfigProvider objects around itself, then attaches the
 * metrics sink to the registry. The constructor first creates suppliers of several classes, each
 * given this module and an index. Most are only passed to StringUtils.unobserved; for the others,
 * what that call returns is kept in the public fields below. Only after that does it fetch the
 * registry and either install a new ScheduledMetricSink or reuse the one already present. The
 * suppliers whose code is shown read the registry only inside get, which is why they can be
 * created before the registry field is set.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CacheModule {
    /**
     * Each supplier field holds what StringUtils.unobserved returns for one supplier built in the
     * constructor. The class and index used decide what its get produces.
     */
    public final ConfigProvider storageSupplier;
    public final ConfigProvider keySupplier;
    public final ConfigProvider queueSupplier;

    public final ConfigProvider clockSupplier;
    public final ConfigProvider dataSupplier;
    public final ConfigProvider indexSupplier;

    public final ConfigProvider executorSupplier;

    public final ConfigProvider statsSupplier;

    public final ConfigProvider fileSupplier;
    public final ConfigProvider lookupSupplier;
    public final ConfigProvider cacheSupplier;
    public final ConfigProvider valueSupplier;
    public final ConfigProvider diskSupplier;
    public final ConfigProvider sizeSupplier;
    /**
     * Assigned after every supplier has been built; the suppliers reach it through their module
     * reference.
     */
    public final StreamzRegistry registry;
    /**
     * The sink in use on the registry when this module was built: either the one installed here or
     * the one found already set.
     */
    private final MetricSink storeDelegate;
    public final ConfigProvider flagSupplier;
    public final ConfigProvider pendingSupplier;
    public final ConfigProvider ttlSupplier;
    public final ConfigProvider reportingSupplier;

   /**
    * executor is used only when the registry has no sink yet. downloadTask goes to the sink in
    * both cases, passed to a new sink's constructor or written into an existing one.
    */
   public CacheModule(ScheduledExecutorService executor, ConfigStore2 downloadTask) {
      // Each supplier receives this module while its registry field is still unset.
      StringUtils.unobserved(new ServiceSupplier(this, 10));
      StringUtils.unobserved(new CacheAccessMetrics(this, 3));
      StringUtils.unobserved(new CacheAccessMetrics(this, 15));
      StringUtils.unobserved(new CacheSyncMetrics(this, 6));
      StringUtils.unobserved(new CacheSyncMetrics(this, 19));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 10));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 0));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 13));
      // ConfigValueSupplier is built here only with indices 0 to 10, exactly the range whose get
      // casts its source to CacheModule.
      StringUtils.unobserved(new ConfigValueSupplier(this, 4));
      StringUtils.unobserved(new ServiceSupplier(this, 16));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 9));
      // Index 20 has no case in CacheMetricsSupplier, so this supplier produces the default
      // read-latency distribution.
      StringUtils.unobserved(new CacheMetricsSupplier(this, 20));
      StringUtils.unobserved(new ConfigValueSupplier(this, 10));
      StringUtils.unobserved(new ServiceSupplier(this, 17));
      StringUtils.unobserved(new ServiceSupplier(this, 18));
      StringUtils.unobserved(new ServiceSupplier(this, 19));
      StringUtils.unobserved(new ServiceSupplier(this, 20));
      StringUtils.unobserved(new CacheAccessMetrics(this, 1));
      StringUtils.unobserved(new CacheAccessMetrics(this, 0));
      StringUtils.unobserved(new CacheAccessMetrics(this, 2));
      StringUtils.unobserved(new CacheAccessMetrics(this, 4));
      StringUtils.unobserved(new CacheAccessMetrics(this, 5));
      StringUtils.unobserved(new CacheAccessMetrics(this, 7));
      StringUtils.unobserved(new CacheAccessMetrics(this, 8));
      StringUtils.unobserved(new CacheAccessMetrics(this, 9));
      StringUtils.unobserved(new CacheAccessMetrics(this, 10));
      StringUtils.unobserved(new CacheAccessMetrics(this, 11));
      StringUtils.unobserved(new CacheAccessMetrics(this, 12));
      StringUtils.unobserved(new CacheAccessMetrics(this, 13));
      StringUtils.unobserved(new CacheAccessMetrics(this, 14));
      StringUtils.unobserved(new CacheAccessMetrics(this, 16));
      StringUtils.unobserved(new CacheAccessMetrics(this, 18));
      StringUtils.unobserved(new CacheAccessMetrics(this, 19));
      StringUtils.unobserved(new CacheAccessMetrics(this, 20));
      // The stored CacheSyncMetrics suppliers use indices 1, 4, 5, 8 to 14, 17 and 20; the rest
      // are created without being kept.
      this.flagSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 1));
      StringUtils.unobserved(new CacheSyncMetrics(this, 0));
      StringUtils.unobserved(new CacheSyncMetrics(this, 2));
      StringUtils.unobserved(new CacheSyncMetrics(this, 3));

      this.clockSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 4));

      this.dataSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 5));

      this.statsSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 8));

      this.fileSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 9));
      this.storageSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 10));
      this.cacheSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 11));
      this.indexSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 12));
      this.lookupSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 13));
      this.keySupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 14));
      StringUtils.unobserved(new CacheSyncMetrics(this, 15));
      StringUtils.unobserved(new CacheSyncMetrics(this, 16));
      this.diskSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 17));
      this.sizeSupplier = StringUtils.unobserved(new CacheSyncMetrics(this, 20));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 1));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 0));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 2));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 3));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 4));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 5));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 6));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 7));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 9));

      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 11));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 12));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 13));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 14));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 15));
      // queueSupplier, pendingSupplier, ttlSupplier and reportingSupplier come from
      // CacheMaintenanceMetrics indices 16, 17, 18 and 20.
      this.queueSupplier = StringUtils.unobserved(new CacheMaintenanceMetrics(this, 16));
       this.pendingSupplier = StringUtils.unobserved(new CacheMaintenanceMetrics(this, 17));
       this.ttlSupplier = StringUtils.unobserved(new CacheMaintenanceMetrics(this, 18));
      this.reportingSupplier = StringUtils.unobserved(new CacheMaintenanceMetrics(this, 20));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 1));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 2));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 3));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 4));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 5));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 6));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 7));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 8));

      StringUtils.unobserved(new CacheMetricsSupplier(this, 10));

      StringUtils.unobserved(new CacheMetricsSupplier(this, 11));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 12));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 14));
      // executorSupplier is built from CacheMetricsSupplier case 15, a distribution metric, and
      // valueSupplier below from case 17, a counter.
      this.executorSupplier = StringUtils.unobserved(new CacheMetricsSupplier(this, 15));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 16));
      this.valueSupplier = StringUtils.unobserved(new CacheMetricsSupplier(this, 17));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 18));
      StringUtils.unobserved(new CacheMetricsSupplier(this, 19));
      StringUtils.unobserved(new ConfigValueSupplier(this, 1));
      StringUtils.unobserved(new ConfigValueSupplier(this, 0));
      StringUtils.unobserved(new ConfigValueSupplier(this, 2));
      StringUtils.unobserved(new ConfigValueSupplier(this, 3));
      StringUtils.unobserved(new ConfigValueSupplier(this, 5));
      StringUtils.unobserved(new ConfigValueSupplier(this, 6));
      StringUtils.unobserved(new ConfigValueSupplier(this, 7));
      StringUtils.unobserved(new ConfigValueSupplier(this, 8));
      StringUtils.unobserved(new ConfigValueSupplier(this, 9));
      StringUtils.unobserved(new ServiceSupplier(this, 11));

      StringUtils.unobserved(new ServiceSupplier(this, 12));
      StringUtils.unobserved(new ServiceSupplier(this, 13));
      StringUtils.unobserved(new ServiceSupplier(this, 14));
      StringUtils.unobserved(new ServiceSupplier(this, 15));
      StringUtils.unobserved(new CacheAccessMetrics(this, 6));
      StringUtils.unobserved(new CacheAccessMetrics(this, 17));
      StringUtils.unobserved(new CacheSyncMetrics(this, 7));
      StringUtils.unobserved(new CacheSyncMetrics(this, 18));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 8));
      StringUtils.unobserved(new CacheMaintenanceMetrics(this, 19));

      // Reuse the registry's existing sink if present, else install a new one.
      this.registry = StreamzRegistry.getInstance();
      MetricSink existingSink = this.registry.sink;
      if (existingSink == null) {
         // Only a module that finds no sink installs one, built from its own executor,
         // downloadTask and the registry.
         ScheduledMetricSink sink = new ScheduledMetricSink(downloadTask, executor, this.registry);
         this.registry.sink = sink;
         // storeDelegate is final, so both branches must assign it exactly once.
         this.storeDelegate = sink;
      } else {
         this.storeDelegate = existingSink;
         // The existing sink must be a ScheduledMetricSink; any other MetricSink type makes this
         // cast throw ClassCastException before downloadTask is replaced.
         ScheduledMetricSink scheduledSink = (ScheduledMetricSink)existingSink;
         // Overwrites the task set by an earlier module, so the shared sink holds the downloadTask
         // of the most recently constructed module.
         scheduledSink.downloadTask = downloadTask;
      }

   }
}
