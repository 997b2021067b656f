/*
 * Logs each message to the platform log and also keeps a bounded in-memory ring of timestamped
 * lines that dump prints. A single instance, sized from the logBufferSize setting, is created
 * lazily on first use. Debug messages reach the platform log only when the tag's debug level is
 * loggable, but they are always buffered.
 */
package unnamed;

import android.util.Log;

import java.time.LocalDateTime;
import java.time.ZoneId;

import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class PixelLogger {
    private static final boolean debugLoggable;
    /**
     * Created on the first getInstance call; volatile so that other threads see the finished
     * object.
     */
    private static volatile PixelLogger instance;
    private static final ZoneId zone;
    private final int maxEntries;
    private final Deque entries;

    static {
        instance = null;
        // Level 3 is Log.DEBUG; the check is made once at class load, so later changes to the
        // property are ignored.
        debugLoggable = Log.isLoggable("PixelCARE", 3);
        zone = ZoneId.systemDefault();
    }

    private PixelLogger(int maxEntries) {
        // Negative sizes are clamped to 0, and a size of 0 turns buffering off entirely in
        // appendTimestamped.
        this.maxEntries = Math.max(0, maxEntries);
        this.entries = new ArrayDeque(maxEntries);
    }

    public static PixelLogger getInstance() {
        Class cls = PixelLogger.class;
        synchronized (cls) {
            if (instance == null) {
                synchronized (cls) {
                    if (instance == null) {
                        instance = new PixelLogger((int) CallStatsFacade.INSTANCE.getSettings().logBufferSize());
                    }
                }
            }
            PixelLogger pixelLogger = instance;
            return pixelLogger;
        }
    }

    private final synchronized void addEntry(String message) {
        while (true) {
            Deque deque = this.entries;
            int maxEntries = this.maxEntries;
            // Evicts the oldest entries until there is room: with a limit of 3 and 3 stored, the
            // head is removed and then the new line is added.
            if (deque.size() < maxEntries) {
                this.entries.add(message);
                return;
            }
            this.entries.remove();
        }
    }

    private final void appendTimestamped(String message) {
        if (this.maxEntries <= 0) {
            return;
        }
        // Each line is prefixed with the local time in the zone captured at class load.
        addEntry(String.format("%s - %s", LocalDateTime.now(zone), message));
    }

    private final synchronized void dumpEntries(PrintWriter printWriter) {
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            // Prints the buffered lines oldest first.
            printWriter.printf("%s%s\n", "", (String) iterator.next());
        }
    }

    public final synchronized void dump(PrintWriter printWriter) {
        dumpEntries(printWriter);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
        appendTimestamped(tag + ": " + message);
    }

    public final void debug(String tag, String message) {
        if (debugLoggable) {
            Log.i(tag, message);
        }
        appendTimestamped(ProtoEnums.join(message, tag, ": "));
    }

    public final void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        // A throwable without a message appears as "null" in the buffered line.
        appendTimestamped(tag + ": " + message + ": " + throwable.getMessage());
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
        appendTimestamped(tag + ": " + message);
    }
}
