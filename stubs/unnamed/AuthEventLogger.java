/*
 * Stand-in for Play services' auth-side logging (GoogleAuthUtil's "Auth" logger and its API latency
 * reporter), under the name its callers use; no registry serves it. Warnings go to the Android log;
 * latency records are logged locally and dropped, as no Play services telemetry is reached here.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AuthEventLogger {
    private static final String TAG = "Auth";

    /** The context and the byte array only select this constructor, as the caller passes them. */
    public AuthEventLogger(Context context, byte[] unused) {
    }

    public final void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /** One account lookup: statusCode 0 for success, 13 for an error; times are elapsed realtime. */
    public final void logLatency(int statusCode, long startMillis, long endMillis) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "getAccounts status " + statusCode + " in " + (endMillis - startMillis) + " ms");
        }
    }
}
