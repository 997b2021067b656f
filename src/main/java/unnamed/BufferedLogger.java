/*
 * Sends each message to Android's log and also appends it, with a timestamp, to a bounded
 * in-memory deque that dump() prints oldest first. Only one instance exists, created lazily with a
 * capacity taken from CallConfigAccessor's log buffer size. Appends and dumps both run under the
 * instance lock, so a dump never sees a half-evicted deque.
 */
package unnamed;

import android.util.Log;

import java.time.LocalDateTime;
import java.time.ZoneId;

import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

// PixelCare 로그 wrapper 클래스 -> debug 시 보여주기 위해 로깅 항목 저장
public final class BufferedLogger {
    private final Deque<String> entries;
    private final int maxEntries;
    private static volatile BufferedLogger instance = null;
    private static final boolean loggable = Log.isLoggable("PixelCARE", Log.DEBUG);
    private static final ZoneId zoneId = ZoneId.systemDefault();

    private BufferedLogger(int maxEntries2) {
        // A negative capacity is clamped to 0, which turns buffering off in addTimestampedEntry.
        this.maxEntries = Math.max(0, maxEntries2);
        this.entries = new ArrayDeque(maxEntries2);
    }

    public static synchronized BufferedLogger getInstance() {
        if (instance == null) {
            synchronized (BufferedLogger.class) {
                if (instance == null) {
                    // The configured buffer size is a long and is narrowed to int here.
                    instance = new BufferedLogger((int) CallConfigAccessor.INSTANCE.getConfig().getLogBufferSize());
                }
            }
        }
        return instance;
    }

    private final synchronized void addEntry(String message) {
        // Oldest entries are evicted first until there is room, so at most maxEntries remain; e.g.
        // with a capacity of 3 and three stored, a fourth entry drops the first.
        while (this.entries.size() >= this.maxEntries) {
            this.entries.remove();
        }
        this.entries.add(message);
    }

    private final void addTimestampedEntry(String message) {
        // With zero capacity nothing is stored; without this return, addEntry's loop would see
        // size 0 >= 0 and call remove() on an empty deque, which throws.
        if (this.maxEntries <= 0) {
            return;
        }
        addEntry(String.format("%s - %s", new Object[]{LocalDateTime.now(zoneId), message}));
    }

    private final synchronized void dumpEntries(PrintWriter writer) {
        Iterator<String> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            writer.printf("%s%s\n", new Object[]{"", (String) iterator.next()});
        }
    }

    public final synchronized void dump(PrintWriter printWriter) {
        dumpEntries(printWriter);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
        addTimestampedEntry(tag + ": " + message);
    }

    public final void debug(String tag, String message) {
        // Android's log only gets debug output when the PixelCARE tag is enabled at DEBUG level,
        // but the entry is still buffered.
        if (loggable) {
            Log.i(tag, message);
        }
        addTimestampedEntry(ErrorLogger.joinWith(message, tag, ": "));
    }

    public final void error(String tag, String taggedMessage, Throwable exception) {
        Log.e(tag, taggedMessage, exception);
        // A null exception message is appended as the text "null".
        addTimestampedEntry(tag + ": " + taggedMessage + ": " + exception.getMessage());
    }

    final void warn(String tag, String taggedMessage) {
        Log.w(tag, taggedMessage);
        addTimestampedEntry(tag + ": " + taggedMessage);
    }
}
