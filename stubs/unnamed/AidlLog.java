/*
 * Stand-in for the logger of the AIDL callback registration in SuspendBlock's default variant
 * (info when it registers, error with the cause when the registration fails). It writes to the
 * platform log.
 */
package unnamed;

import android.util.Log;

public final class AidlLog {
    public static final AidlLog logger = new AidlLog();

    private static final String TAG = "AidlCallback";

    private AidlLog() {
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
