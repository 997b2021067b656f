/*
 * Returns one of twenty-one kinds of object from ck(), picked by the id fixed at construction and
 * built from the single source object. Each id casts source to its own type: mad for ids 0 and 1,
 * a satellite config module or service for 3, 4 and 6, an enablement state source for 5, an
 * Activity for 8, a Context for 9, and a CacheModule for 10 and above. A wrong pairing of id and
 * source therefore fails only when ck() runs, with a ClassCastException. Ids 10 and up create a
 * Streamz metric or counter on the module's registry and register it before returning it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.io.File;

public final class ServiceSupplier implements ConfigProvider {
   private final int id;
   public final Object source;

   public ServiceSupplier(Object obj, int id) {
      this.id = id;
      this.source = obj;
   }

   @Override
   public final Object ck() {
      // Nothing is cached, so each call runs its branch again. Ids 9 and up redo their file or
      // registry work on every call.
      switch (this.id) {
         case 0:
            // Does the same lookup as id 1, but casts the result to DataDownloadManager, so a
            // value of another type throws here instead of at the caller.
            return (DataDownloadManager) ((mad) this.source).a();
         case 1:
            return ((mad) this.source).a();
         case 2:
            return this.source;
         case 3:
            // Resolves the module's provider to a SatelliteConfigSource and returns whatever its
            // loadConfig gives.
            return ((SatelliteConfigSource) ((SatelliteConfigModule) this.source).sourceProvider.a()).loadConfig();
         case 4: {
            Object service = this.source;
            // Passes a WorkerCallable tagged 20, together with the service's own executor, to
            // kox.s and returns the result. Id 6 follows the same pattern with a different task.
            return kox.s(new WorkerCallable(service, 20), ((SatelliteConfigService) service).executor);
         }
         case 5:
            return ((EnablementStateSource) this.source).getState();
         case 6: {
            Object service = this.source;
            return kox.s(new SatelliteConfigTask(service, 1), ((SatelliteConfigService) service).executor);
         }
         case 7: {
            // Reading StaticHolder.VALUE forces StaticHolder's class initialization before source
            // is returned. Apart from that, id 7 behaves like id 2.
            HolderValue value = StaticHolder.VALUE;
            return this.source;
         }
         case 8: {
            Activity activity = (Activity) this.source;
            // Each call wraps the Activity in a new ActivityBinder.
            return new ActivityBinder(activity);
         }
         case 9: {
            // Recreates the stream temp directory under the wear OS assets and empties it.
            FilePaths paths = WearAssetPaths.FILES;
            // The temp directory ends up at filesDir/wearos_assets/streamtmp.
            String assetsPath = FilePaths.child(((Context) this.source).getFilesDir(), "wearos_assets");
            File assetsDir = new File(assetsPath);
            FilePaths tmpPaths = WearAssetPaths.FILES;
            String tmpPath = FilePaths.child(assetsDir, "streamtmp");
            File tmpDir = new File(tmpPath);
            // mkdirs also creates wearos_assets when it is missing. Its false result, which it
            // also gives when the directory already exists, is ignored.
            tmpDir.mkdirs();
            File[] files = tmpDir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // nothing is deleted.
            if (files != null) {
               for (int i = 0; i < files.length; i++) {
                  // delete does not recurse, so a non-empty subdirectory remains. The directory is
                  // returned whatever each delete returns.
                  files[i].delete();
               }
            }
            return tmpDir;
         }
         case 10: {
            // Every metric and counter branch starts its fields with app, app_version and corpus.
            // Ids 11, 12, 15, 16 and 17 add a Boolean success field.
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/key_entries", fields);
            // Registration happens on each call, before the metric is handed back.
            metric.register();
            return metric;
         }
         case 11: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("success", Boolean.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/portable/read_metadata_success", fields);
            metric.register();
            return metric;
         }
         case 12: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("success", Boolean.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/portable/read_metadata_result", fields);
            metric.register();
            return metric;
         }
         case 13: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/portable/cleanup", fields);
            metric.register();
            return metric;
         }
         case 14: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/portable/corpus_cleanup", fields);
            metric.register();
            return metric;
         }
         case 15: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("success", Boolean.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/portable/get_corpus_stats", fields);
            metric.register();
            return metric;
         }
         case 16: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("success", Boolean.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/access/write_wall_time_latencies", fields);
            metric.register();
            return metric;
         }
         case 17: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("success", Boolean.class)};
            StreamzMetric metric = ((CacheModule) this.source).registry
                  .createMetric("/client_streamz/geller/cache/access/read_cpu_time_latencies", fields);
            metric.register();
            return metric;
         }
         case 18: {
            // Ids 18 and 19 and the default branch build counters instead of metrics and add a
            // geller_operation field. Id 18 adds an Integer product_id, and the default adds an
            // Integer processing_purpose.
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("geller_operation", String.class),
                  new MetricField("product_id", Integer.class)};
            StreamzCounter counter = ((CacheModule) this.source).registry
                  .createCounter("/client_streamz/geller/cache/dma/geller_dma_product_id_provided_count", fields);
            counter.register();
            return counter;
         }
         case 19: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("geller_operation", String.class)};
            StreamzCounter counter = ((CacheModule) this.source).registry
                  .createCounter("/client_streamz/geller/cache/dma/geller_dma_product_id_missing_count", fields);
            counter.register();
            return counter;
         }
         // Any id outside 0 to 19, negative ones included, lands here and expects a CacheModule
         // source.
         default: {
            MetricField[] fields = {new MetricField("app", String.class), new MetricField("app_version", String.class),
                  new MetricField("corpus", String.class), new MetricField("geller_operation", String.class),
                  new MetricField("processing_purpose", Integer.class)};
            StreamzCounter counter = ((CacheModule) this.source).registry
                  .createCounter("/client_streamz/geller/cache/dma/geller_dma_poe_count", fields);
            counter.register();
            return counter;
         }
      }
   }
}
