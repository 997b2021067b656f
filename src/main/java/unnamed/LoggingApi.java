/*
 * Declares the core steps of one log statement and maps many other method names onto them. A
 * caller chains site, cause, tag, rate-limit and stack steps, each returning a LoggingApi, and
 * ends with a write. The write can be log for the statement's own level, logAt for a named one, or
 * logValuesOnly for bare values. Every default method forwards to one of the abstract ones, so an
 * implementation supplies only those and all the aliases follow.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * What a log statement offers between its level step and its write: the site, the cause, tags
 * and rate limits, then the write itself. Every statement name that callers cast to extends this,
 * and kkm is the one statement behind them all. The site, cause and tag steps return the same
 * statement, so a chain may go on after them.
 */
public interface LoggingApi {

    /** The site: class (slashed or dotted), method, line and file. */
    LoggingApi withInjectedLogSite(String className, String methodName, int line, String fileName);

    /**
     * Takes the throwable for the statement; i passes it here unchanged.
     */
    LoggingApi withCause(Throwable cause);

    /**
     * Tags the statement with a key and a value. The key parameter is LogTagKey, so a LogTag,
     * LogMetadataKey or LogContextKey is accepted too. h, at(key, value), withTag, withMetadata,
     * forTag and withConfigKey all land here.
     */
    LoggingApi with(LogTagKey key, Object value);

    /** Lets only the first of every n calls at this site through. */
    LoggingApi every(int n);

    /** Lets a call at this site through only when the last one written is at least this old. */
    LoggingApi atMostEvery(long period, TimeUnit unit);

    /**
     * Also reached through k and withImportance, which pass the size unchanged.
     */
    LoggingApi withStackTrace(LogStackSize size);

    /** Whether a write would reach the log at this statement's level. */
    boolean isEnabled();

    /**
     * Writes the message, printf-style when arguments are given, at the statement's level. A
     * statement whose level step named none writes at level (see kkm.logAt).
     */
    void logAt(java.util.logging.Level level, String message, Object... args);

    /**
     * The write at the statement's own level. Every single-letter and log-prefixed write alias,
     * log() and emit() end here, passing message and arguments unchanged.
     */
    void log(String message, Object... args);

    /**
     * Writes with an empty message and no arguments.
     */
    default void log() {
        log("");
    }

    // The site under its other names.
    default LoggingApi j(String className, String methodName, int line, String fileName) {
        // j and the other four-argument site methods below pass the class, method, line and file
        // straight through, so any one can stand in for withInjectedLogSite.
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withLogSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withSource(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withSourceLocation(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withLocation(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi at(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi atSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    /**
     * Same name as the site method above but a different parameter list, so at(key, value) tags
     * the statement instead of setting its site; the argument types pick which one runs.
     */
    default LoggingApi at(LogTagKey key, Object value) {
        return with(key, value);
    }

    default LoggingApi atLogSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withCallSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi atSource(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    default LoggingApi withStackInfo(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    // The cause, tags, rate limits and stack under their other names.
    default LoggingApi i(Throwable cause) {
        // The throwable passes through unchanged to withCause.
        return withCause(cause);
    }

    default LoggingApi h(LogTagKey key, Object value) {
        return with(key, value);
    }

    default LoggingApi withTag(LogTagKey key, Object value) {
        return with(key, value);
    }

    default LoggingApi withMetadata(LogTagKey key, Object value) {
        return with(key, value);
    }

    default LoggingApi forTag(LogTagKey key, Object value) {
        return with(key, value);
    }

    default LoggingApi withConfigKey(LogTagKey key, Object value) {
        return with(key, value);
    }

    /**
     * g, withTimeout and withTiming all apply atMostEvery's time limit with the period and unit as
     * given; none sets anything of its own.
     */
    default LoggingApi g(long period, TimeUnit unit) {
        return atMostEvery(period, unit);
    }

    default LoggingApi withTimeout(long period, TimeUnit unit) {
        return atMostEvery(period, unit);
    }

    default LoggingApi withTiming(long period, TimeUnit unit) {
        return atMostEvery(period, unit);
    }

    default LoggingApi k(LogStackSize size) {
        return withStackTrace(size);
    }

    default LoggingApi withImportance(LogStackSize size) {
        return withStackTrace(size);
    }

    // The write under its other names: each takes a printf-style message and its arguments.
    default void s(String message, Object... args) { log(message, args); }
    default void t(String message, Object... args) { log(message, args); }
    default void u(String message, Object... args) { log(message, args); }
    default void v(String message, Object... args) { log(message, args); }
    default void w(String message, Object... args) { log(message, args); }
    default void x(String message, Object... args) { log(message, args); }
    default void y(String message, Object... args) { log(message, args); }
    default void z(String message, Object... args) { log(message, args); }
    /**
     * This r has a String first parameter and varargs. r(Object) further down is a separate
     * overload, and a one-argument call such as r("x") picks that one, because a fixed-arity match
     * is tried before varargs.
     */
    default void r(String message, Object... args) { log(message, args); }
    default void A(String message, Object... args) { log(message, args); }
    default void B(String message, Object... args) { log(message, args); }
    default void C(String message, Object... args) { log(message, args); }
    default void D(String message, Object... args) { log(message, args); }
    default void E(String message, Object... args) { log(message, args); }
    default void F(String message, Object... args) { log(message, args); }
    default void G(String message, Object... args) { log(message, args); }
    default void H(String message, Object... args) { log(message, args); }
    default void I(String message, Object... args) { log(message, args); }
    default void J(String message, Object... args) { log(message, args); }
    default void K(String message, Object... args) { log(message, args); }
    default void L(String message, Object... args) { log(message, args); }
    default void M(String message, Object... args) { log(message, args); }
    default void N(String message, Object... args) { log(message, args); }
    default void O(String message, Object... args) { log(message, args); }
    default void P(String message, Object... args) { log(message, args); }
    default void Q(String message, Object... args) { log(message, args); }
    /**
     * R(String, Object...) here and R(Object...) below both accept R("a", 1). Java picks this one
     * as more specific, so the String becomes the message. A call whose first argument is not a
     * String goes to the values-only R.
     */
    default void R(String message, Object... args) { log(message, args); }
    default void logWithArg(String message, Object... args) { log(message, args); }
    default void logWithArgs(String message, Object... args) { log(message, args); }
    default void logFormat(String message, Object... args) { log(message, args); }
    default void logFormatted(String message, Object... args) { log(message, args); }
    default void logMessage(String message, Object... args) { log(message, args); }
    default void logArg(String message, Object... args) { log(message, args); }
    default void logArgs(String message, Object... args) { log(message, args); }
    default void logf(String message, Object... args) { log(message, args); }
    default void logValue(String message, Object... args) { log(message, args); }
    default void logWithValue(String message, Object... args) { log(message, args); }
    default void logObject(String message, Object... args) { log(message, args); }
    /**
     * logInt, logLong, logBoolean and the like take any Object arguments and convert nothing; they
     * hand them to log unchanged.
     */
    default void logInt(String message, Object... args) { log(message, args); }
    default void logWithInt(String message, Object... args) { log(message, args); }
    default void logLong(String message, Object... args) { log(message, args); }
    default void logVarargs(String message, Object... args) { log(message, args); }
    default void logWith(String message, Object... args) { log(message, args); }
    /**
     * This emit takes a message; a bare emit() call picks the no-argument overload further down.
     */
    default void emit(String message, Object... args) { log(message, args); }
    default void logWithOneArg(String message, Object... args) { log(message, args); }
    default void logWithTwoArgs(String message, Object... args) { log(message, args); }
    default void logWithThreeArgs(String message, Object... args) { log(message, args); }
    default void logWithArgAndFlag(String message, Object... args) { log(message, args); }
    default void logObjectLong(String message, Object... args) { log(message, args); }
    default void logWithValues(String message, Object... args) { log(message, args); }
    default void logInts(String message, Object... args) { log(message, args); }
    default void logIntArgs(String message, Object... args) { log(message, args); }
    default void logTwoInts(String message, Object... args) { log(message, args); }
    default void logFormatSingle(String message, Object... args) { log(message, args); }
    default void logFormatVerbose(String message, Object... args) { log(message, args); }
    default void logFormatAt(String message, Object... args) { log(message, args); }
    default void logFormatArgs(String message, Object... args) { log(message, args); }
    default void logFormatLong(String message, Object... args) { log(message, args); }
    default void logFormatNumber(String message, Object... args) { log(message, args); }
    default void logPair(String message, Object... args) { log(message, args); }
    default void logIntLong(String message, Object... args) { log(message, args); }
    default void logBooleans(String message, Object... args) { log(message, args); }
    default void logBoolean(String message, Object... args) { log(message, args); }
    default void logWithIntAndLong(String message, Object... args) { log(message, args); }
    default void logWithIntAndBoolean(String message, Object... args) { log(message, args); }
    default void logWithIntArg(String message, Object... args) { log(message, args); }
    default void logValues(String message, Object... args) { log(message, args); }
    default void logWithString(String message, Object... args) { log(message, args); }
    default void logArray(String message, Object... args) { log(message, args); }
    default void logWithTwoValues(String message, Object... args) { log(message, args); }
    default void logWithThreeValues(String message, Object... args) { log(message, args); }
    default void logWithFiveArgs(String message, Object... args) { log(message, args); }
    default void logWithManyArgs(String message, Object... args) { log(message, args); }
    default void logNumber(String message, Object... args) { log(message, args); }
    default void logDetails(String message, Object... args) { log(message, args); }

    default void emit() {
        // emit() reaches log("") in two calls. Overriding log() changes emit() too, and overriding
        // log(String, Object...) changes both.
        log();
    }

    /** A write that has lost its message: the values alone, joined by ", ". */
    default void logValuesOnly(Object... values) {
        // Values are appended in order through StringBuilder.append(Object), so null becomes
        // "null". For example, (3, "x", null) gives "3, x, null", and no values give an empty
        // message.
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            // The separator depends on the text built so far, not on the position. An empty first
            // value therefore gets no comma after it: ("", 5) gives "5", while ("a", "", "b")
            // gives "a, , b".
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(value);
        }
        // The joined text goes to log as the message with no arguments, so it is written at the
        // statement's own level.
        log(text.toString());
    }

    /**
     * The single value is wrapped in a one-element array on the way, since its static type is
     * Object, not Object[]. Passing an array here logs the array object itself, not its elements.
     */
    default void r(Object value) { logValuesOnly(value); }
    /**
     * Passes its array on unchanged, so an array's elements are logged one by one.
     */
    default void R(Object... values) { logValuesOnly(values); }
    default void aa(Object... values) { logValuesOnly(values); }
    default void ab(Object... values) { logValuesOnly(values); }
    default void logLongAndString(Object... values) { logValuesOnly(values); }
    default void logAccuracyAndAge(Object... values) { logValuesOnly(values); }

    // Writes that name a level: they write at it only when the level step named none.
    default void info(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    /**
     * info2 through infoFmt, and logInfo, are the same INFO write as info under other names.
     */
    default void info2(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void infoTwo(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void infoThree(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void infoFour(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void infoPair(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void infoFmt(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void logInfo(String message, Object... args) { logAt(java.util.logging.Level.INFO, message, args); }
    default void config(String message, Object... args) { logAt(java.util.logging.Level.CONFIG, message, args); }
    default void debugFmt(String message, Object... args) { logAt(java.util.logging.Level.CONFIG, message, args); }
    default void logDebug(String message, Object... args) { logAt(java.util.logging.Level.CONFIG, message, args); }
    default void logDebugFormat(String message, Object... args) { logAt(java.util.logging.Level.CONFIG, message, args); }
    /**
     * warn, warning and logWarning all name WARNING; only severe names SEVERE.
     */
    default void warn(String message, Object... args) { logAt(java.util.logging.Level.WARNING, message, args); }
    default void warning(String message, Object... args) { logAt(java.util.logging.Level.WARNING, message, args); }
    default void severe(String message, Object... args) { logAt(java.util.logging.Level.SEVERE, message, args); }
    default void fine(String message, Object... args) { logAt(java.util.logging.Level.FINE, message, args); }
    /**
     * debug, like debugFmt, logDebug and logDebugFormat, names CONFIG rather than FINE. In
     * java.util.logging, CONFIG ranks between FINE and INFO, so a threshold of CONFIG keeps these
     * writes and drops fine and logFine.
     */
    default void debug(String message, Object... args) { logAt(java.util.logging.Level.CONFIG, message, args); }
    default void logFine(String message, Object... args) { logAt(java.util.logging.Level.FINE, message, args); }
    default void logWarning(String message, Object... args) { logAt(java.util.logging.Level.WARNING, message, args); }
}
