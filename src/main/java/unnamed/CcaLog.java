package unnamed;

import android.util.Log;

/**
 * The debug log of the VoIP CCA bypass helper (ConnectivityHelper's AudioManager constructor and
 * onVoipCallStateChanged); like the other audio notifier's log, it writes only in debug builds.
 */
public final class CcaLog {
    private static final String TAG = "CcaVoipCoex";

    private CcaLog() {
    }

    public static void log(String message) {
        if (BuildFlags.isDebugBuild) {
            Log.d(TAG, message);
        }
    }
}
