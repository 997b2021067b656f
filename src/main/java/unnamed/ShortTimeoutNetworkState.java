/*
 * A network state snapshot that adds only a two-minute constant in milliseconds, 120000.
 * Construction runs the base constructor, which reads settings and telephony state at once.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

public final class ShortTimeoutNetworkState extends NetworkStateSnapshot {
    public static final long TWO_MINUTES_MS;

    static {
        TWO_MINUTES_MS = TimeUnit.MINUTES.toMillis(2L);
    }

    public ShortTimeoutNetworkState(final Context context, final TelephonyManager telephonyManager, final TelecomManager telecomManager, final ImsTimers wifiSignalInfo) {
        super(context, telephonyManager, telecomManager, wifiSignalInfo);
    }
}
