package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

/**
 * The context and system services the data health service reads the device's data connection
 * settings through (airplane mode, mobile data, roaming, Wi-Fi, data saver, battery saver). A
 * service the device lacks is null, and its fields are then left unset.
 */
public final class SystemServiceHolder {
    /** The Context whose content resolver holds the global settings. */
    public final Object context;

    /** The device's TelephonyManager, narrowed per subscription by its readers. */
    public final Object telephonyManager;

    /** The ConnectivityManager, for the Wi-Fi and data saver state. */
    public final Object connectivityManager;

    /** The PowerManager, for the battery saver state. */
    public final Object powerManager;

    public SystemServiceHolder(Context context) {
        this.context = context;
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.powerManager = context.getSystemService(PowerManager.class);
    }
}
