package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The context and TelephonyManager the data health service reads the device's data connection
 * settings through.
 */
public final class SystemServiceHolder {
    /** The Context whose content resolver holds the global settings. */
    public final Object context;

    /** The device's TelephonyManager, narrowed per subscription by its readers. */
    public final Object telephonyManager;

    public SystemServiceHolder(Context context) {
        this.context = context;
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
    }
}
