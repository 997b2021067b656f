/*
 * Builds a retention-policy map from flag values when the object is constructed. For each detail
 * entry in the retention flag message, it records a day limit under a PolicyKey for the
 * unspecified event level, and one limit per listed event level. Every limit is capped by the
 * message's global threshold when that threshold is positive. The map is logged, and several
 * boolean flags are read. Only the testing-tools flag is kept, in enabled.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;

import java.util.HashMap;
import java.util.Iterator;
import com.google.common.collect.ImmutableMap;

public final class ConnHealthConfig implements ConnectivityHealthTestConfig {
    public final boolean enabled;

    static {
        Duration.ofDays(30L);
    }

    public ConnHealthConfig() {
        ThresholdMessage thresholdMessage = (ThresholdMessage) ConnectivityHealthFlagValues.retentionPolicy.get();
        HashMap hashMap = new HashMap();
        // A threshold of 0 or below disables the global cap.
        int i = thresholdMessage.threshold;
        Iterator it = thresholdMessage.details.iterator();
        while (it.hasNext()) {
            NestedCountsMessage nestedCountsMessage = (NestedCountsMessage) it.next();
            int level = ErrorLogger.toLevel(nestedCountsMessage.count);
            // A level of 0 is stored as 1, so no key is ever built with module 0.
            if (level == 0) {
                level = 1;
            }
            CountsMessage countsMessage = nestedCountsMessage.counts;
            // A missing counts message falls back to the default instance, so its fields read as
            // that instance's values.
            if (countsMessage == null) {
                countsMessage = CountsMessage.DEFAULT_INSTANCE;
            }
            int i2 = countsMessage.first;
            int i3 = countsMessage.second;
            // Example: with threshold 14, first 30 and second 60, i2 becomes 14. The
            // unspecified-level entry is then min(60, 14) = 14 days.
            if (i > 0) {
                i2 = Math.min(i2, i);
            }
            hashMap.put(new PolicyKey(level, EventLevel.EVENT_LEVEL_UNSPECIFIED), Duration.ofDays(Math.min(i3, i2)));
            Iterator it2 = countsMessage.entries.iterator();
            while (it2.hasNext()) {
                IntPairMessage intPairMessage = (IntPairMessage) it2.next();
                // Unknown level numbers map to UNRECOGNIZED. Two entries with the same level and
                // module share one key, and the later entry overwrites the earlier one in the map.
                EventLevel forNumber = EventLevel.forNumber(intPairMessage.first);
                if (forNumber == null) {
                    forNumber = EventLevel.UNRECOGNIZED;
                }
                hashMap.put(new PolicyKey(level, forNumber), Duration.ofDays(Math.min(intPairMessage.second, i2)));
            }
        }
        Log.i("ConnHealthConfig", "Compiled Policy Registry: ".concat(hashMap.toString()));
        ImmutableMap.copyOf(hashMap);
        ((Boolean) ConnectivityHealthFlagValues.enableGranularRetention.get()).booleanValue();
        ((Boolean) ConnectivityHealthFlagValues.enableStorageCleanup.get()).booleanValue();
        ((Boolean) ConnectivityHealthFlagValues.enablePeriodicCleanup.get()).booleanValue();
        this.enabled = ((Boolean) ConnectivityHealthFlagValues.enableTestingTools.get()).booleanValue();
    }
}
