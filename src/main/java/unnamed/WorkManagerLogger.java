/*
 * Sends WorkManager's log messages to android.util.Log, filtering debug output by a level.
 * getInstance lazily makes one shared logger at level 3, and tagFor builds the "WM-" tags the
 * other classes log under.
 */
package unnamed;

import android.util.Log;

public final class WorkManagerLogger {
    public static volatile WorkManagerLogger instance;
    public static final Object LOCK = new Object();
    public final int level;

    public WorkManagerLogger(int level) {
        this.level = level;
    }

    public static WorkManagerLogger getInstance() {
        synchronized (LOCK) {
            // Checked under LOCK, so callers racing on first use still share a single logger.
            if (instance == null) {
                instance = new WorkManagerLogger(3);
            }
            return instance;
        }
    }

    public static String tagFor(String tag) {
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Keeps at most 20 characters of the name: "WorkConstraintsTracker" (22) becomes
        // "WM-WorkConstraintsTrack", 23 in all.
        if (tag.length() >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public final void debug(String tag, String msg) {
        // 3 is Log.DEBUG, so a level of 4 or more drops debug messages, while warning logs at any
        // level.
        if (level <= 3) {
            Log.d(tag, msg);
        }
    }

    public final void warning(String tag, Throwable thrw) {
        Log.w(tag, "Unable to start foreground service", thrw);
    }

    public final void debugThrowable(String tag, String msg, Throwable thrw) {
        if (level <= 3) {
            Log.d(tag, msg, thrw);
        }
    }
}
