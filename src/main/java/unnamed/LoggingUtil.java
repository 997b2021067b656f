package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.scone.log.LogJobIntentService;

/**
 * Utility for constructing and sending logs to the Scone logger.
 *
 * <p>The logger only logs when the user has opted in.
 */
@Deprecated
public final class LoggingUtil {

    /**
     * Constructs a log intent carrying the serialized log for the SCONE log source.
     *
     * @param log the proto to send to logging
     */
    public static Intent buildLogIntent(lmw log) {
        // If serialization throws, the intent carries a source but no bytes, and
        // logIfUserIsOptedIn drops it with a warning.
        Intent logIntent = new Intent();
        try {
            logIntent.putExtra("com.google.android.apps.scone.log.extra.LOG_BYTES", log.toByteArray());
        } catch (RuntimeException e) {
            Log.e("LoggingUtil", "Failed to serialize logging proto: " + e.toString());
        }
        logIntent.putExtra("com.google.android.apps.scone.log.extra.LOG_SOURCE", "SCONE");
        return logIntent;
    }

    /**
     * Sends the given log intent to the logger if Scone logging is enabled.
     */
    public static void sendLog(Context appContext, Intent logRequest) {
        // Nothing is sent while Scone logging is disabled.
        if (SconeLoggingHolder.isSconeLoggingEnabled()) {
            // On the main thread the log is handed to the job service instead.
            Looper looper = Looper.myLooper();
            // Main-thread calls are queued to the job service under one fixed job id. Other
            // threads, including those without a looper, log on the calling thread.
            if (looper != null && (looper == Looper.getMainLooper())) {
                LogJobIntentService.enqueue(
                        appContext, LogJobIntentService.class, /* jobId= */ 199531776, logRequest);
            } else {
                Logger3.getInstance(appContext).logIfUserIsOptedIn(logRequest);
            }
        }
    }
}
