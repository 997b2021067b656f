/*
 * Judges from stored, timestamped barring info whether a service is barred right now, and builds a
 * user message from it. getBarringMessage looks entries up in the shared map by service key and
 * relies on isActivelyBarred, which weighs barring state against entry age; pickMoreRestrictive
 * compares two barring states on its own.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.BarringInfo;
import android.util.Log;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class BarringInfoHandler {
    private final Context context;
    public final Map barringInfoByService;
    /**
     * Entries older than this many milliseconds count as not barred; the value is read from the
     * flags once, at construction.
     */
    private final long staleThresholdMs;

    public BarringInfoHandler(Context context) {
        this.context = context;
        this.barringInfoByService = new HashMap();
        this.staleThresholdMs = FeatureFlags2.instance.getFlags().getDatastallMonitorPushPeriodMillis();
    }

    /**
     * Returns null when neither side is barred, and the only barred side when just one is. When
     * both are barred it prefers the unconditional one; between two conditional bars base wins
     * only with a strictly longer time, so 30 s against 10 s keeps base while 10 s against 10 s
     * returns other.
     */
    public static final BarringInfo.BarringServiceInfo pickMoreRestrictive(BarringInfo.BarringServiceInfo base, BarringInfo.BarringServiceInfo other) {
        if (!base.isBarred()) {
            if (!other.isBarred()) {
                return null;
            }
        } else if (!other.isBarred() || !base.isConditionallyBarred() || (other.isConditionallyBarred() && base.getConditionalBarringTimeSeconds() > other.getConditionalBarringTimeSeconds())) {
            return base;
        }
        return other;
    }

    /**
     * A null entry or info is not barred, and neither is a stale entry, even an unconditional bar.
     * For a conditional bar of 5 s, an entry 4000 ms old is barred and one 6000 ms old is not.
     */
    public final boolean isActivelyBarred(BarringInfoEntry entry) {
        if (entry == null) {
            return false;
        }
        BarringInfo.BarringServiceInfo barringServiceInfo = entry.barringServiceInfo;
        if (barringServiceInfo == null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - entry.timestamp;
        boolean unconditionallyBarred = barringServiceInfo.isBarred() && !barringServiceInfo.isConditionallyBarred();
        if (elapsedRealtime > this.staleThresholdMs) {
            return false;
        }
        if (unconditionallyBarred) {
            return true;
        }
        if (!barringServiceInfo.isBarred() || elapsedRealtime > barringServiceInfo.getConditionalBarringTimeSeconds() * 1000) {
            return false;
        }
        return true;
    }

    /**
     * Type 2 checks service key 6 and any other type checks key 2. A message is returned only when
     * that entry is actively barred and the key 9 entry is not.
     */
    public final Optional getBarringMessage(int type) {
        BarringInfoEntry barringInfoEntry;
        if (FeatureFlags2.instance.getFlags().getEnableBarringInfoNotification()) {
            if (type == 2) {
                barringInfoEntry = (BarringInfoEntry) this.barringInfoByService.get(6);
            } else {
                barringInfoEntry = (BarringInfoEntry) this.barringInfoByService.get(2);
            }
            if (isActivelyBarred(barringInfoEntry)) {
                String string = this.context.getResources().getString(2131886774);
                if (!isActivelyBarred((BarringInfoEntry) this.barringInfoByService.get(9))) {
                    return Optional.of(String.valueOf(string).concat(String.valueOf(this.context.getResources().getString(2131886684))));
                }
            }
            return Optional.empty();
        }
        Log.i("BarringInfoHandler", "getBarringMessage: notification disabled for barringInfo");
        return Optional.empty();
    }
}
