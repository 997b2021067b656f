package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * One log statement, made by a logger's level step. It gathers its site, cause, tags and rate
 * limits, and its write puts one line into android.util.Log under the logger's tag: the site, the
 * message formatted with its arguments, then the tags; the cause goes with it. Nothing is written
 * when the level is not loggable for the tag, or when a rate limit holds the call back.
 */
public class kkm implements LoggingApi, hym, hzq, klr, LogRecord, LogBuilder, LogApi, LogCall, LogStatement, FluentBackend,
        LogContext, SconeLogApi {

    /** Rate-limit state per site: calls seen so far and when the last written one was. */
    private static final Map<String, long[]> RATE_LIMITS = new ConcurrentHashMap<>();

    private final kkf logger;
    /** Null when the level step named no level; a write naming one then decides. */
    private final Level level;
    private String siteClass;
    private String siteMethod;
    private int siteLine;
    private String siteFile;
    private Throwable cause;
    private StringBuilder tags;
    private int everyN;
    private long minPeriodMillis = -1;
    private LogStackSize stackSize;

    public kkm(kkf logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    /** The Android priority a java.util.logging level writes at. */
    public static int priorityOf(Level level) {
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
        if (value >= Level.CONFIG.intValue()) {
            return Log.DEBUG;
        }
        return Log.VERBOSE;
    }

    /**
     * The message with its arguments. Without arguments the message is taken as it is, so a
     * literal '%' stays; a message that does not fit its arguments keeps them after it.
     */
    public static String format(String message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(Locale.ROOT, text, args);
        } catch (IllegalFormatException e) {
            return text + " " + Arrays.deepToString(args);
        }
    }

    /** Writes one line, with the cause when there is one. */
    public static void write(int priority, String tag, String line, Throwable cause) {
        switch (priority) {
            case Log.ERROR:
                Log.e(tag, line, cause);
                break;
            case Log.WARN:
                Log.w(tag, line, cause);
                break;
            case Log.INFO:
                Log.i(tag, line, cause);
                break;
            case Log.DEBUG:
                Log.d(tag, line, cause);
                break;
            default:
                Log.v(tag, line, cause);
                break;
        }
    }

    @Override
    public kkm withInjectedLogSite(String className, String methodName, int line, String fileName) {
        this.siteClass = className;
        this.siteMethod = methodName;
        this.siteLine = line;
        this.siteFile = fileName;
        return this;
    }

    @Override
    public kkm withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    @Override
    public kkm with(LogTagKey key, Object value) {
        if (tags == null) {
            tags = new StringBuilder();
        }
        tags.append(" [").append(key).append('=').append(value).append(']');
        return this;
    }

    @Override
    public kkm every(int n) {
        this.everyN = n;
        return this;
    }

    @Override
    public kkm atMostEvery(long period, TimeUnit unit) {
        this.minPeriodMillis = unit.toMillis(period);
        return this;
    }

    @Override
    public kkm withStackTrace(LogStackSize size) {
        this.stackSize = size;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return logger.isLoggable(level == null ? Level.INFO : level);
    }

    @Override
    public void log(String message, Object... args) {
        logAt(Level.INFO, message, args);
    }

    @Override
    public void logAt(Level defaultLevel, String message, Object... args) {
        Level writeLevel = level == null ? defaultLevel : level;
        if (!logger.isLoggable(writeLevel) || !passesRateLimits()) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (siteClass != null) {
            line.append(siteMethod).append('(').append(siteFile).append(':').append(siteLine)
                    .append(") ");
        }
        line.append(format(message, args));
        if (tags != null) {
            line.append(tags);
        }
        Throwable written = cause;
        if (stackSize != null && stackSize != LogStackSize.NONE) {
            written = new Throwable("stack trace", cause);
        }
        write(priorityOf(writeLevel), logger.tag(), line.toString(), written);
    }

    /**
     * Counts this call at its site and says whether the rate limits let it through: every(n)
     * passes the first of each n calls, atMostEvery passes a call only once its period has gone
     * by since the last one written. With both, both must pass.
     */
    private boolean passesRateLimits() {
        if (everyN <= 1 && minPeriodMillis < 0) {
            return true;
        }
        String site = siteClass != null
                ? siteClass + '#' + siteMethod + ':' + siteLine
                : logger.className() + '#' + callerFrame();
        long[] state = RATE_LIMITS.computeIfAbsent(site, key -> new long[] {0, Long.MIN_VALUE});
        synchronized (state) {
            long count = state[0]++;
            boolean pass = everyN <= 1 || count % everyN == 0;
            long now = SystemClock.elapsedRealtime();
            if (minPeriodMillis >= 0 && state[1] != Long.MIN_VALUE && now - state[1] < minPeriodMillis) {
                pass = false;
            }
            if (pass && minPeriodMillis >= 0) {
                state[1] = now;
            }
            return pass;
        }
    }

    /** The first frame outside the logger's own classes: the site of a statement given none. */
    private static String callerFrame() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String name = frame.getClassName();
            if (!name.equals(kkm.class.getName()) && !name.equals(LoggingApi.class.getName())) {
                return frame.toString();
            }
        }
        return "";
    }

    // The site, cause, tag and rate steps under their other names, returning the statement.
    @Override public kkm j(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withLogSite(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withSource(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withSourceLocation(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withLocation(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm at(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm atSite(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm atLogSite(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withCallSite(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withSite(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm atSource(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm withStackInfo(String c, String m, int l, String f) { return withInjectedLogSite(c, m, l, f); }
    @Override public kkm i(Throwable cause) { return withCause(cause); }
    @Override public kkm h(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm withTag(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm withMetadata(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm forTag(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm withConfigKey(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm at(LogTagKey key, Object value) { return with(key, value); }
    @Override public kkm g(long period, TimeUnit unit) { return atMostEvery(period, unit); }
    @Override public kkm withTimeout(long period, TimeUnit unit) { return atMostEvery(period, unit); }
    @Override public kkm withTiming(long period, TimeUnit unit) { return atMostEvery(period, unit); }
    @Override public kkm k(LogStackSize size) { return withStackTrace(size); }
    @Override public kkm withImportance(LogStackSize size) { return withStackTrace(size); }
}
