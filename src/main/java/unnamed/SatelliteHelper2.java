package unnamed;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the older graph builds as SatelliteHelper (ComponentFactory kind 1), a name that means
 * another class here: the connectivity and telephony managers, an executor and a scope. Nothing
 * reads it, so it keeps them only.
 */
public final class SatelliteHelper2 {
    public final ConnectivityManager connectivityManager;
    public final TelephonyManager telephonyManager;
    public final Executor executor;
    public final CoroutineScope scope;

    public SatelliteHelper2(ConnectivityManager connectivityManager, TelephonyManager telephonyManager, Executor executor, CoroutineScope scope) {
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.executor = executor;
        this.scope = scope;
    }
}
