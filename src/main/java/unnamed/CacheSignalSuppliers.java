/*
 * Serves as a multi-purpose Provider: the index fixed at construction picks one branch of get(),
 * and that branch decides how the untyped source is cast and used. Indexes 0 to 9 build a cache
 * metric from a CacheComponentRegistry's configuration, register it and hand it back. Indexes 10
 * and 11 read the storage mode from BuildIdOverrides, and the rest fetch preferences, a flag,
 * installer data, a sorted list, disk space or a config. The source must be of the type its branch
 * casts to, or get() throws ClassCastException. Nothing is cached, so every get() call repeats the
 * work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import j$.util.Comparator$_CC;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class CacheSignalSuppliers implements Provider {
    /**
     * Fixed for the object's life; any value outside 0 to 19, including a negative one, reaches
     * the default branch.
     */
    private final int caseIndex;
    /**
     * Held as Object because each branch casts it to its own type, from a Context to a StringFlag.
     */
    public final Object source;

    public CacheSignalSuppliers(Object source, int index) {
        caseIndex = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        // Default answer for index 11; it is replaced by false only when the mode is
        // PROTOSTORE_ONLY.
        boolean result = true;
        switch (caseIndex) {
            case 0: {
                // Label order is app, app_version, corpus here and in every metric branch, with
                // any extra label appended last.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Indexes 0 and 1 differ only in the metric path, recon versus batch scheduling
                // wall time.
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/sync_scheduler/recon_sync_scheduling_wall_time", labels);
                // Registered before it is returned, so the caller gets a metric that is already
                // registered; a second get() on the same index builds and registers another object
                // under the same name.
                distribution.register();
                return distribution;
            }
            case 1: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/sync_scheduler/batch_sync_scheduling_wall_time", labels);
                distribution.register();
                return distribution;
            }
            case 2: {
                // Indexes 2 and 3 are counters rather than distributions and carry a fourth,
                // String-typed sync_scheduling_status label.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("sync_scheduling_status", String.class)
                };
                Counter2 counter = ((CacheComponentRegistry) source).configuration.createCounter(
                        "/client_streamz/geller/cache/sync_scheduler/batch_sync_previous_sync_scheduling_status", labels);
                counter.register();
                return counter;
            }
            case 3: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("sync_scheduling_status", String.class)
                };
                Counter2 counter = ((CacheComponentRegistry) source).configuration.createCounter(
                        "/client_streamz/geller/cache/sync_scheduler/recon_sync_previous_sync_scheduling_status", labels);
                counter.register();
                return counter;
            }
            case 4: {
                // Indexes 4 to 8 all add a Boolean success label, so each outcome is recorded
                // under true or false; index 6 is the only counter among them.
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/portable/read_success", labels);
                distribution.register();
                return distribution;
            }
            case 5: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/portable/write_success", labels);
                distribution.register();
                return distribution;
            }
            case 6: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Counter2 counter = ((CacheComponentRegistry) source).configuration.createCounter(
                        "/client_streamz/geller/cache/access/write_count", labels);
                counter.register();
                return counter;
            }
            case 7: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/portable/delete_success", labels);
                distribution.register();
                return distribution;
            }
            case 8: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class),
                        new LabelDescriptor("success", Boolean.class)
                };
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/portable/sync_update_success", labels);
                distribution.register();
                return distribution;
            }
            case 9: {
                LabelDescriptor[] labels = {
                        new LabelDescriptor("app", String.class),
                        new LabelDescriptor("app_version", String.class),
                        new LabelDescriptor("corpus", String.class)
                };
                // Index 9 uses only the three base labels.
                Distribution distribution = ((CacheComponentRegistry) source).configuration.createDistribution(
                        "/client_streamz/geller/cache/sync/geller_snapshot_element_size", labels);
                distribution.register();
                return distribution;
            }
            case 10: {
                // An undefined mode falls back to shared preferences.
                StorageMode state = ((BuildIdOverrides) source).getStorageMode();
                // For example, PROTOSTORE_ONLY comes back unchanged, while UNDEFINED becomes
                // SHARED_PREFERENCES_ONLY.
                return state == StorageMode.UNDEFINED ? StorageMode.SHARED_PREFERENCES_ONLY : state;
            }
            case 11: {
                // Yields Boolean true for every mode except PROTOSTORE_ONLY, including UNDEFINED,
                // which is not remapped here as it is in index 10.
                return ((BuildIdOverrides) source).getStorageMode() == StorageMode.PROTOSTORE_ONLY ? false : result;
            }
            case 12:
                // The lazy value is fetched right away on the calling thread, and the returned
                // future is already complete; an exception from get() propagates to the caller
                // instead of being stored in the future.
                return Futures.immediateFuture(((LazyProvider) source).get());
            case 13:
                // Mode 0 is Context.MODE_PRIVATE, so the "primes" preferences file is private to
                // this app.
                return ((Context) source).getSharedPreferences("primes", 0);
            case 14:
                // The flag text is parsed as a double and truncated toward zero, so "2.9" gives 2
                // and "-1.5" gives -1. Text that is not a number throws NumberFormatException, and
                // null text throws NullPointerException.
                return Double.valueOf((String) ((StringFlag) source).valueSupplier.get()).longValue();
            case 15:
                return ((LoggingHelperProvider) source).get();
            case 16:
                // Returns the wrapped object as is, with no cast.
                return source;
            case 17: {
                Context context = (Context) source;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                try {
                    // The installer name may be null, and fromNullable turns that into an absent
                    // Optional.
                    return com.google.common.base.Optional.fromNullable(packageManager.getInstallSourceInfo(packageName).getInstallingPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    // If the app's own package is not found, the result is also absent rather than
                    // an exception.
                    return com.google.common.base.Optional.absent();
                }
            }
            case 18:
                // Sorts by the key that KeyExtractor(5) takes from each element, largest key
                // first, and equal keys keep their input order because the sort is stable. Guava's
                // ImmutableList rejects null elements, so a null in the list throws.
                return ImmutableList.sortedCopyOf(
                        Comparator$_CC.comparing(new KeyExtractor(5), Comparator$_CC.reverseOrder()),
                        (Iterable) ((ControllerProvider) source).get()
                );
            case 19:
                // Total space of the storage directory in kilobytes.
                return ((StorageStats) source).directory.get().getTotalSpace() / 1024L;
            default:
                // Reached by index 20 and by any other value not listed above.
                return ((ConfigProvider) source).getConfig();
        }
    }
}
