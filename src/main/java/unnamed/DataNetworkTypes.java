package unnamed;

import android.telephony.TelephonyManager;

/** Sorts the data network types that TelephonyManager reports. */
public final class DataNetworkTypes {
    private DataNetworkTypes() {
    }

    /**
     * True for a cellular radio technology: any known type but IWLAN, which carries data over
     * Wi-Fi.
     */
    public static boolean isCellular(int networkType) {
        return networkType != TelephonyManager.NETWORK_TYPE_UNKNOWN
                && networkType != TelephonyManager.NETWORK_TYPE_IWLAN;
    }
}
