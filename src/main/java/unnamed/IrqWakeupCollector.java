/*
 * Reports how many CP2AP wakeups happened since the last report. getCp2ApWakeupCount asks the GRIL
 * service for a cumulative count, either by parsing wakeup-source text or by summing an IRQ count
 * array. fillMetrics writes the difference from the previously stored count into the PerfStats
 * message. lastCp2apCount is the only state; reset empties it, so the next fillMetrics only stores
 * a new baseline. register and unregister do nothing.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import java.util.OptionalLong;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class IrqWakeupCollector implements MetricsPlugin {
    private static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin");
    /**
     * Last cumulative count seen. It is empty until the first successful read and again after
     * reset.
     */
    OptionalLong lastCp2apCount = OptionalLong.empty();
    private final GrilManager phone;
    /**
     * Captures the source name before the bracketed number and the decimal count after "count".
     * Example: "wakeup source: foo[3], count 12" yields "foo" and "12".
     */
    private static final Pattern WAKEUP_PATTERN = Pattern.compile("wakeup source: (.*?)\\[\\d+\\], count (\\d+)");

    public IrqWakeupCollector(BundleHolder bundle) {
        this.phone = bundle.grilManager;
    }

    @Override
    public final void register() {
    }

    @Override
    public final void reset() {
        this.lastCp2apCount = OptionalLong.empty();
    }

    @Override
    public final void unregister() {
    }

    /**
     * Each call consumes one reading. Nothing happens when no count is available. Otherwise the
     * reading becomes the new baseline in every branch, and only a reading at or above the
     * baseline writes a delta.
     */
    @Override
    public final void fillMetrics(MessageBuilder builder) {
        OptionalLong cp2ApWakeupCount = getCp2ApWakeupCount();
        if (cp2ApWakeupCount.isEmpty()) {
            return;
        }
        OptionalLong optionalLong = this.lastCp2apCount;
        // This is the first reading after construction or reset, so it is only stored and nothing
        // is reported.
        if (optionalLong.isEmpty()) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "populateAndReset", 48, "RelayMetricsApCollectorIrqPlugin.java")).log("CP2AP wakeup IRQ count was uninitialized");
            this.lastCp2apCount = cp2ApWakeupCount;
        } else {
            long asLong = cp2ApWakeupCount.getAsLong();
            long asLong2 = optionalLong.getAsLong();
            // A drop means the cumulative counter restarted. The new value is stored as the
            // baseline, and no delta is written for this period.
            if (asLong < asLong2) {
                ((LogRecord) ((LogRecord) logger.atSevere()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "populateAndReset", 56, "RelayMetricsApCollectorIrqPlugin.java")).logFormat("CP2AP wakeup IRQ count %d -> %d", asLong, asLong2);
                this.lastCp2apCount = cp2ApWakeupCount;
            } else {
                // The builder's message must be mutable before its fields are set.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                // Example: a baseline of 100 and a current count of 130 store 30 in bandwidthKbps,
                // and 130 becomes the new baseline.
                long j = asLong - asLong2;
                PerfStats perfStats = (PerfStats) builder.message;
                DataCallStatsProtoDefaultInstance dataCallStatsProtoDefaultInstance = PerfStats.ENUM_CONVERTER;
                perfStats.versionCode |= 4096;
                perfStats.bandwidthKbps = j;
                this.lastCp2apCount = cp2ApWakeupCount;
            }
        }
    }

    /**
     * Reads the current CP2AP wakeup count from GRIL, or empty when no source gives one.
     */
    final OptionalLong getCp2ApWakeupCount() {
        OptionalLong cp2ApWakeupCount;
        // With the flag on, the wakeup-source text is tried first and the IRQ array is the
        // fallback. With the flag off, only the array is used.
        if (FeatureFlags6.INSTANCE.get().isRelayMetricsEnablePmsCp2apWakeupCount()) {
            GrilManager grilManager = this.phone;
            RemoteGrilProxy remoteGrilProxy = grilManager.service;
            String str = null;
            if (remoteGrilProxy == null) {
                Log.e("GRIL-L", "getModemWakeupApCount: GRil service is not ready");
            } else {
                try {
                    // The reply parcel is recycled once its string is read. A RemoteException
                    // leaves str null, which yields an empty result below.
                    Parcel parcel = remoteGrilProxy.transact(65, remoteGrilProxy.obtainRequest());
                    str = parcel.readString();
                    parcel.recycle();
                    GrilManager.log(ErrorLogger.concat(str, "getModemWakeupApCount: response = "));
                } catch (RemoteException e) {
                    Log.e("GRIL-L", "getModemWakeupApCount: ", e);
                }
            }
            if (str == null || str.isEmpty()) {
                cp2ApWakeupCount = OptionalLong.empty();
            } else {
                HashMap hashMap = new HashMap();
                Matcher matcher = WAKEUP_PATTERN.matcher(str);
                // Counts for the same source name are added together. A match whose number does
                // not parse as a long is logged and skipped, and later matches are still read.
                // Example: "a[1], count 4" and "a[2], count 6" give a total of 10 for "a".
                while (matcher.find()) {
                    try {
                        String group = matcher.group(1);
                        String group2 = matcher.group(2);
                        if (group != null && group2 != null) {
                            long parseLong = Long.parseLong(group2);
                            hashMap.put(group, Long.valueOf(((Long) Map$_EL.getOrDefault(hashMap, group, 0L)).longValue() + parseLong));
                            continue;
                        }
                        ((LogRecord) ((LogRecord) logger.atSevere()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "parseWakeupCounts", 105, "RelayMetricsApCollectorIrqPlugin.java")).log("Failed to parse wakeup line: cause or count is null");
                    } catch (NumberFormatException e2) {
                        ((LogRecord) ((LogRecord) ((LogRecord) logger.atSevere()).withCause(e2)).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "parseWakeupCounts", 111, "RelayMetricsApCollectorIrqPlugin.java")).logFormat("Failed to parse wakeup count: %s", matcher.group());
                    }
                }
                // Empty when nothing matched, which then triggers the IRQ fallback below.
                if (hashMap.isEmpty()) {
                    cp2ApWakeupCount = OptionalLong.empty();
                } else {
                    // The result is the sum over all sources.
                    cp2ApWakeupCount = OptionalLong.of(Collection$_EL.stream(hashMap.values()).mapToLong(new LongExtractor(2)).sum());
                }
            }
            // Fall back to the per-CPU IRQ counts when no wakeup counts were parsed
            if (cp2ApWakeupCount.isEmpty()) {
                RemoteGrilProxy remoteGrilProxy2 = this.phone.service;
                long[] longArray = null;
                if (remoteGrilProxy2 == null) {
                    Log.e("GRIL-L", "getPerCpuIrqCountsForAction: GRil service is not ready");
                } else {
                    try {
                        Parcel obtainRequest = remoteGrilProxy2.obtainRequest();
                        // The request carries the action string "cp2ap_wakeup". The reply is read
                        // as a long array whose entries are summed below.
                        obtainRequest.writeString("cp2ap_wakeup");
                        Parcel transact = remoteGrilProxy2.transact(60, obtainRequest);
                        longArray = transact.createLongArray();
                        transact.recycle();
                        GrilManager.log("getPerCpuIrqCountsForAction: response = " + Arrays.toString(longArray));
                    } catch (RemoteException e3) {
                        Log.e("GRIL-L", "getPerCpuIrqCountsForAction: ", e3);
                    }
                }
                // A null or empty array means no count. This covers no service, a RemoteException
                // and an empty reply.
                if (longArray == null || longArray.length == 0) {
                    ((LogRecord) ((LogRecord) logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "getCp2ApWakeupCount", 90, "RelayMetricsApCollectorIrqPlugin.java")).log("No CP2AP wakeup IRQ count support");
                    cp2ApWakeupCount = OptionalLong.empty();
                } else {
                    // Example: an array of {3, 0, 5} sums to 8.
                    cp2ApWakeupCount = OptionalLong.of(DesugarArrays.stream(longArray).sum());
                }
            }
        } else {
            // The same IRQ query as the fallback above, here used alone because the flag is off.
            RemoteGrilProxy remoteGrilProxy3 = this.phone.service;
            long[] longArray2 = null;
            if (remoteGrilProxy3 == null) {
                Log.e("GRIL-L", "getPerCpuIrqCountsForAction: GRil service is not ready");
            } else {
                try {
                    Parcel obtainRequest2 = remoteGrilProxy3.obtainRequest();
                    obtainRequest2.writeString("cp2ap_wakeup");
                    Parcel transact2 = remoteGrilProxy3.transact(60, obtainRequest2);
                    longArray2 = transact2.createLongArray();
                    transact2.recycle();
                    GrilManager.log("getPerCpuIrqCountsForAction: response = " + Arrays.toString(longArray2));
                } catch (RemoteException e4) {
                    Log.e("GRIL-L", "getPerCpuIrqCountsForAction: ", e4);
                }
            }
            if (longArray2 == null || longArray2.length == 0) {
                ((LogRecord) ((LogRecord) logger.atWarning()).withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorIrqPlugin", "getCp2ApWakeupCount", 90, "RelayMetricsApCollectorIrqPlugin.java")).log("No CP2AP wakeup IRQ count support");
                cp2ApWakeupCount = OptionalLong.empty();
            } else {
                cp2ApWakeupCount = OptionalLong.of(DesugarArrays.stream(longArray2).sum());
            }
        }
        return cp2ApWakeupCount;
    }
}
