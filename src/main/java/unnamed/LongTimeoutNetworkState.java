/*
 * A network state snapshot that adds only a five-minute constant in milliseconds, 300000.
 * Construction runs the base constructor, which reads settings and telephony state at once.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

public final class LongTimeoutNetworkState extends NetworkStateSnapshot {
    public static final long FIVE_MINUTES_MS;

    static {
        FIVE_MINUTES_MS = TimeUnit.MINUTES.toMillis(5L);
    }

    public LongTimeoutNetworkState(final Context context, final TelephonyManager telephonyManager, final TelecomManager telecomManager, final ImsTimers wifiSignalInfo) {
        super(context, telephonyManager, telecomManager, wifiSignalInfo);
    }
}
