/*
 * NetworkStateTracker variant that adds only a five-minute interval constant, 5 × 60 × 1000 =
 * 300000 ms; construction, including the first refreshState, is inherited.
 */
package unnamed;

import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

public final class FiveMinuteNetworkStateTracker extends NetworkStateTracker {
    public static final long intervalMillis =
            TimeUnit.MILLISECONDS.convert(
                    5,
                    TimeUnit.MINUTES);

    public FiveMinuteNetworkStateTracker(
            android.content.Context context,
            TelephonyManager telephonyManager,
            TelecomManager telecomManager,
            ImsTimers sampler) {
        super(context, telephonyManager, telecomManager, sampler);
    }
}
