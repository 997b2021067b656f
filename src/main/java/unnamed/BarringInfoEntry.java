/*
 * Wraps one BarringServiceInfo with the elapsed-realtime instant of construction, so its age can
 * later be measured on the same monotonic clock.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.BarringInfo;

public final class BarringInfoEntry {
    final BarringInfo.BarringServiceInfo barringServiceInfo;
    final long timestamp;

    public BarringInfoEntry(BarringInfo.BarringServiceInfo barringServiceInfo) {
        this.barringServiceInfo = barringServiceInfo;
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
