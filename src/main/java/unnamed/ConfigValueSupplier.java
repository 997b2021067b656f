/*
 * Returns one value per get call, chosen by caseIndex and computed from a source object cast to
 * the type that case needs. Indices 0 to 10 create and register a metric on the source module's
 * registry, like CacheMetricsSupplier. 11 and 12 derive values from a StorageMode, and 13 to 16
 * adapt another provider, a Context's preferences, a string flag or a boolean provider. 17 returns
 * the source unchanged, 18 looks up the installing package, 19 sorts a list, and any other index
 * reports directory space. Results are not cached, so the metric cases create a new metric on
 * every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

import j$.util.Comparator$_CC;

// Supplies the metric or configuration value selected by caseIndex.
public final class ConfigValueSupplier implements ConfigProvider {
	/**
	 * Selects the branch in get; values outside 0 to 19 reach the default, which needs a
	 * StorageStats source.
	 */
	private final int caseIndex;
   /**
    * The required type depends on caseIndex. Indices 0 to 10 need a CacheModule. Then, in order:
    * BuildIdOverrides twice, ConfigProvider, Context, StringFlag, LoggingHelperProvider, any
    * object, Context, ControllerProvider, and StorageStats for the default. A mismatch throws
    * ClassCastException in get.
    */
   public final Object source;

   public ConfigValueSupplier(Object source, int caseIndex) {
      this.caseIndex = caseIndex;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
          // Cases 0 to 10 share one shape: build labels, create the metric under a fixed path,
          // register it and return it. Only case 4 is a counter; the rest are distributions.
          case 0: {
            String metricName = "/client_streamz/geller/cache/portable/delete_success";
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};

            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution(metricName, labels);
            metric.register();
            return metric;
          }

          case 1: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            String metricName = "/client_streamz/geller/cache/portable/write_success";
            DistributionMetric metric;

            metric = ((CacheModule)this.source).registry.newDistribution(metricName, labels);
            metric.register();
            return metric;

          }

          case 2: {
             MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
             String metricName;
            metricName = "/client_streamz/geller/cache/portable/sync_update_success";
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution(metricName, labels);
            metric.register();
            return metric;
          }

          case 3: {
              MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
              String metricName;
            metricName = "/client_streamz/geller/cache/portable/read_result";
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution(metricName, labels);
            metric.register();
            return metric;
          }

          case 4: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            String metricName = "/client_streamz/geller/cache/access/write_count";
            CounterMetric metric;
            metric = ((CacheModule)this.source).registry.newCounter(metricName, labels);
            metric.register();
            return metric;
          }

          case 5: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            String metricName = "/client_streamz/geller/cache/portable/write_result";
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution(metricName, labels);
            metric.register();
            return metric;
          }

          case 6: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution("/client_streamz/geller/cache/portable/delete_result", labels);
            metric.register();
            return metric;
          }

          case 7: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution("/client_streamz/geller/cache/portable/sync_update_download_result", labels);
            metric.register();
            return metric;
          }

          case 8: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;

            metric = ((CacheModule)this.source).registry.newDistribution("/client_streamz/geller/cache/portable/sync_update_deletion_download_result", labels);
            metric.register();
            return metric;
          }

          case 9: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;

            metric = ((CacheModule)this.source).registry.newDistribution("/client_streamz/geller/cache/portable/deletion_propagation_elements_count", labels);
            metric.register();
            return metric;
          }

          case 10: {
            MetricLabel[] labels = new MetricLabel[]{new MetricLabel("app", String.class), new MetricLabel("app_version", String.class), new MetricLabel("corpus", String.class), new MetricLabel("success", Boolean.class)};
            DistributionMetric metric;
            metric = ((CacheModule)this.source).registry.newDistribution("/client_streamz/geller/cache/access/read_wall_time_latencies", labels);
            metric.register();
            return metric;
          }

          case 11: {
            StorageMode mode;
            mode = ((BuildIdOverrides)this.source).getStorageMode();
            StorageMode undefined;

            undefined = StorageMode.UNDEFINED;
            Object result;
            // UNDEFINED is replaced by SHARED_PREFERENCES_ONLY and every other mode is returned as
            // is, so PROTOSTORE_ONLY stays PROTOSTORE_ONLY.
            if (mode == undefined) {
                result = StorageMode.SHARED_PREFERENCES_ONLY;
            } else {
                result = mode;
            }

            return result;
          }

          case 12: {
            StorageMode mode;
            mode = ((BuildIdOverrides)this.source).getStorageMode();
            StorageMode protostoreOnly;
            protostoreOnly = StorageMode.PROTOSTORE_ONLY;

            // Autoboxed to Boolean: true for every mode except PROTOSTORE_ONLY, so UNDEFINED gives
            // true, in line with case 11 mapping UNDEFINED to SHARED_PREFERENCES_ONLY.
            return (Object)(mode != protostoreOnly);
          }

          case 13: {
             // The inner get runs now, on the calling thread, before the future is built. Anything
             // it throws leaves this get instead of being stored in a future.
             return FutureUtils2.immediate(((ConfigProvider)this.source).get());
          }

          case 14: {
            SharedPreferences preferences;
            // Mode 0 is Context.MODE_PRIVATE.
            preferences = ((Context)this.source).getSharedPreferences("primes", 0);
            return preferences;
          }

          case 15: {
            String value;
            // The flag's supplier must return a String, or this cast throws ClassCastException.
            value = (String)((StringFlag)this.source).valueSupplier.get();
            long parsed;
            // Parsing through Double accepts decimal and exponent forms and truncates toward zero:
            // "2.9" gives 2, "1e3" gives 1000 and "NaN" gives 0. A null value throws
            // NullPointerException and non-numeric text throws NumberFormatException.
            parsed = Double.valueOf(value).longValue();
            return parsed;

          }

          case 16: {
            // The cast throws ClassCastException if the provider returns anything but a Boolean; a
            // null passes through.
            return (Boolean)((LoggingHelperProvider)this.source).get();
          }

          case 17: {
            // Returns the source object itself, with no cast or copy.
            return source;
          }

          case 18: {
            String packageName;
            Context context;
            context = (Context)this.source;
            PackageManager packageManager;
            packageManager = context.getPackageManager();
            packageName = context.getPackageName();

            InstallSourceInfo sourceInfo;
            try {
                // getInstallSourceInfo exists from API level 30. A null installer name becomes an
                // absent Optional through fromNullable, and an unknown package gives
                // AbsentOptional.INSTANCE.
                sourceInfo = packageManager.getInstallSourceInfo(packageName);
                return (Object)com.google.common.base.Optional.fromNullable(sourceInfo.getInstallingPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                return AbsentOptional.INSTANCE;
            }
          }

        case 19: {
            // Copies the provider's items into an immutable list sorted by the key that
            // KeyExtractor(5) returns, largest first through reverseOrder. The input is not
            // changed, and the keys must be mutually Comparable.
            return com.google.common.collect.ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new KeyExtractor(5), Comparator$_CC.reverseOrder()), (Iterable)((ControllerProvider)this.source).get());

        }

          // Total space of the directory in kilobytes.
          default: {
              // Integer division drops the remainder: 1,500 bytes gives 1, and anything under
              // 1,024 gives 0. getTotalSpace itself returns 0 when the path does not name a
              // partition.
              return ((StorageStats)this.source).directory.get().getTotalSpace() / 1024L;
          }

      }
   }
}
