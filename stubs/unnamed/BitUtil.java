/*
 * Stand-in for the log helpers of flogger's Android backend as the bundled Nimbus backend copy
 * calls them: m is the android.util.Log priority of a level, l the log tag made from a prefix and
 * a class name (how the tag is shortened is not shown, so it throws). It also holds
 * describeThrowable, the outside logging library's ThrowableInfo builder as the Clearcut event
 * logger copy (ClearcutEventLogger) calls it.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class BitUtil {
    private BitUtil() {
    }

    /**
     * The logging library's description of a throwable as a ThrowableInfo builder
     * (ClearcutEventLogger); which fields it fills is not shown, so it throws.
     */
    public static MessageBuilder describeThrowable(Throwable throwable) {
        throw new UnsupportedOperationException("throwable description not shown");
    }

    public static int m(Level level) {
        int value = level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            return Log.ERROR;
        }
        if (value >= Level.WARNING.intValue()) {
            return Log.WARN;
        }
        if (value >= Level.INFO.intValue()) {
            return Log.INFO;
        }
        if (value >= Level.FINE.intValue()) {
            return Log.DEBUG;
        }
        return Log.VERBOSE;
    }

    public static String l(String prefix, String className, boolean truncate) {
        throw new UnsupportedOperationException("Android log tag from a class name: not shown");
    }
}
