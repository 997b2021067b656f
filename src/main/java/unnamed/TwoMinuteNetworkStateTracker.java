/*
 * NetworkStateTracker variant that adds only a two-minute interval constant, 2 × 60 × 1000 =
 * 120000 ms; construction and refreshState are inherited.
 */
package unnamed;

import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

public final class TwoMinuteNetworkStateTracker extends NetworkStateTracker {
    public static final long intervalMillis =
            TimeUnit.MILLISECONDS.convert(
                    2,
                    TimeUnit.MINUTES);

    public TwoMinuteNetworkStateTracker(
            android.content.Context context,
            TelephonyManager telephonyManager,
            TelecomManager telecomManager,
            ImsTimers sampler) {
        super(context, telephonyManager, telecomManager, sampler);
    }
}
