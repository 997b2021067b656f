/*
 * Rate-limits collection triggers per reason, using quotas read once from a flag into an EnumMap
 * keyed by NetworkStateReason. In each quota entry, secondValue is the count limit per window (0
 * means always deny, negative means unlimited) and timestampMs is an optional cooldown.
 * isCollectionWithinLimits counts grants in a fixed window that resets after a flag-set interval,
 * and it queues each denied reason in recentReasons. drainReasons hands those queued reasons to
 * the next collection that is granted. Both public methods are synchronized, so the maps and the
 * deque change under one lock.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.time.Duration;
import j$.util.Map$_EL;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public final class RelayMetricsTriggerQuotaManager {
    private static final Logger6 LOG = Logger6.create("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager");
    private final StatsClock clock;
    /**
     * Counts the grants per reason in the current window and is cleared when the window resets.
     */
    private final Map countsByReason = new EnumMap(NetworkStateReason.class);
    /**
     * Holds the reasons that were denied since the last drain, keeping at most the newest 126.
     */
    private final Deque recentReasons = new ArrayDeque();
    /**
     * The time of the last grant per reason. It is not cleared on a window reset, so a cooldown
     * carries across windows.
     */
    private final Map lastGrantedMillis = new EnumMap(NetworkStateReason.class);
    private final Map quotas;
    private long windowStartMillis;

    public RelayMetricsTriggerQuotaManager(StatsClock statsClock) {
        this.clock = statsClock;
        // The clock reports nanoseconds, and every comparison is done in milliseconds.
        this.windowStartMillis = Duration.ofNanos(statsClock.now()).toMillis();
        EnumMap enumMap = new EnumMap(NetworkStateReason.class);
        MetricsBatch quotaConfig = FeatureFlags6.INSTANCE.get().getRelayMetricsEventQuotas();
        if (quotaConfig != null) {
            Iterator it = quotaConfig.records.iterator();
            while (it.hasNext()) {
                ModemMetrics modemMetrics = (ModemMetrics) it.next();
                // An unknown reason number maps to REASON_UNKNOWN. When two entries map to the
                // same reason, the later one replaces the earlier.
                NetworkStateReason fromNumber = NetworkStateReason.fromNumber(modemMetrics.firstValue);
                if (fromNumber == null) {
                    fromNumber = NetworkStateReason.REASON_UNKNOWN;
                }
                enumMap.put(fromNumber, modemMetrics);
            }
            ((LogRecord) ((LogRecord) LOG.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "parseAndCacheQuotas", 59, "RelayMetricsTriggerQuotaManager.java")).log("Initialized in-memory quota map: %s", (Object) enumMap);
        } else {
            ((LogRecord) ((LogRecord) LOG.atSevere()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "parseAndCacheQuotas", 52, "RelayMetricsTriggerQuotaManager.java")).log("RelayTriggerQuotaConfig flag was null during initialization.");
        }
        this.quotas = enumMap;
    }

    private final void recordAttempt(NetworkStateReason networkStateReason) {
        Deque deque = this.recentReasons;
        deque.add(networkStateReason);
        // When the deque exceeds 126 entries, the oldest is dropped.
        if (deque.size() > 126) {
            deque.remove();
        }
    }

    // The current reason first, followed by the reasons throttled since the last drain.
    public final synchronized ImmutableList drainReasons(NetworkStateReason networkStateReason) {
        int i = ImmutableList.of().size();
        ImmutableList.Builder listBuilder = new ImmutableList.Builder();
        listBuilder.add(networkStateReason);
        Deque deque = this.recentReasons;
        // The list is reversed so the most recently throttled reason comes right after the current
        // one. For example, if A and then B were denied, drainReasons(C) returns [C, B, A].
        listBuilder.addAll(ImmutableList.copyOf(deque).reverse());
        // Clearing the deque means each throttled reason is reported once.
        deque.clear();
        return listBuilder.build();
    }

    public final synchronized boolean isCollectionWithinLimits(NetworkStateReason networkStateReason) {
        long millis = Duration.ofNanos(this.clock.now()).toMillis();
        long q = FeatureFlags6.INSTANCE.get().getRelayMetricsQuotaResetIntervalMs();
        // Example: with an interval of 3600000 and a window that started at 0, a call at 3600000
        // clears the counts and starts a new window.
        if (millis - this.windowStartMillis >= q) {
            ((LogRecord) ((LogRecord) LOG.atWarning()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 78, "RelayMetricsTriggerQuotaManager.java")).log("Quota reset interval elapsed. Clearing all event counts.");
            this.countsByReason.clear();
            this.recentReasons.clear();
            this.windowStartMillis = millis;
        }
        ModemMetrics modemMetrics = (ModemMetrics) this.quotas.get(networkStateReason);
        // A reason with no quota entry is always granted, and it gets no count and no cooldown
        // time.
        if (modemMetrics == null) {
            ((LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 87, "RelayMetricsTriggerQuotaManager.java")).log("Quota not configured for %s.", networkStateReason == null ? "null" : networkStateReason.name());
            return true;
        }
        // A quota of 0 denies every request but still records the attempt.
        if (modemMetrics.secondValue == 0) {
            LogRecord logRecord = (LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 92, "RelayMetricsTriggerQuotaManager.java");
            logRecord.log("Quota explicitly disabled for %s (quota=0).", networkStateReason == null ? "null" : networkStateReason.name());
            recordAttempt(networkStateReason);
            return false;
        }
        // The cooldown applies only when it is positive and the reason has been granted before.
        // Example: with a cooldown of 60000, a last grant at 100000 and now at 130000, the gap is
        // 30000, so the request is denied.
        if (modemMetrics.timestampMs > 0) {
            long longValue = ((Long) Map$_EL.getOrDefault(this.lastGrantedMillis, networkStateReason, 0L)).longValue();
            if (longValue > 0 && millis - longValue < modemMetrics.timestampMs) {
                LogRecord logRecord2 = (LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 101, "RelayMetricsTriggerQuotaManager.java");
                logRecord2.log("Cooldown active for %s.", networkStateReason == null ? "null" : networkStateReason.name());
                recordAttempt(networkStateReason);
                return false;
            }
        }
        // A negative quota grants without counting, but the grant time is still stored below.
        if (modemMetrics.secondValue < 0) {
            LogRecord logRecord3 = (LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 108, "RelayMetricsTriggerQuotaManager.java");
            logRecord3.log("Quota unlimited for %s.", networkStateReason == null ? "null" : networkStateReason.name());
        } else {
            int intValue = ((Integer) Map$_EL.getOrDefault(this.countsByReason, networkStateReason, 0)).intValue();
            // Example: with a quota of 3, a count of 3 is denied, while a count of 2 becomes 3 and
            // is granted.
            if (intValue >= modemMetrics.secondValue) {
                ((LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 113, "RelayMetricsTriggerQuotaManager.java")).log("Quota exceeded for %s. Count: %d/%d", networkStateReason, Integer.valueOf(intValue), modemMetrics.secondValue);
                recordAttempt(networkStateReason);
                return false;
            }
            this.countsByReason.put(networkStateReason, Integer.valueOf(intValue + 1));
        }
        // The grant time is stored so the cooldown check on the next call can use it.
        this.lastGrantedMillis.put(networkStateReason, Long.valueOf(millis));
        ((LogRecord) ((LogRecord) LOG.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTriggerQuotaManager", "isCollectionWithinLimits", 123, "RelayMetricsTriggerQuotaManager.java")).log("Quota granted for %s. New count: %d/%d", networkStateReason, Map$_EL.getOrDefault(this.countsByReason, networkStateReason, 0), modemMetrics.secondValue);
        return true;
    }
}
