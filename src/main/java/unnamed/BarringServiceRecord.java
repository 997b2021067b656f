/*
 * Holds a barring service info together with the SystemClock elapsed-realtime reading taken when
 * the record is built.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.BarringInfo;

public final class BarringServiceRecord {
    final BarringInfo.BarringServiceInfo serviceInfo;

    final long creationElapsedMillis;

    public BarringServiceRecord(BarringInfo.BarringServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        this.creationElapsedMillis = SystemClock.elapsedRealtime();
    }

}
