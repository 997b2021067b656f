package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.PreciseCallState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

/**
 * Shared helpers. The log ones write a failure with its cause at a statement's site in one call:
 * (statement, message, class, method, line, file, cause). Given a tag instead of a statement,
 * they write the failure to android.util.Log as an error under that tag.
 *
 * <p>The string ones build a message from values and the fixed text around them, the values
 * first and the text after. With one value the text is prefix (and suffix); with two values the
 * text goes prefix, second value, middle, first value (and suffix), unless a method says
 * otherwise. The other bags of static helpers (ProtoEnums and its kind) extend this class, so that
 * one definition serves each name they share.
 */
public class ErrorLogger {
    protected ErrorLogger() {
    }

    /**
     * The phenotype receiver's step for the checkin feature: tells CheckinBroadcastReceiver in this
     * package that the flags were updated (addressed by class name, so no other receiver gets it).
     */
    public static void onFlagsChanged(Context context) {
        context.sendBroadcast(new Intent("com.google.android.apps.scone.checkin.PHENOTYPE_FLAGS_UPDATED")
                .setClassName(context, "com.google.android.apps.scone.checkin.CheckinBroadcastReceiver"));
    }

    public static void log(LoggingApi api, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        api.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }

    public static void log(String tag, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        Log.e(tag, methodName + '(' + fileName + ':' + line + ") " + message, cause);
    }

    public static void logWithCause(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logWithCause(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logError(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logError(String tag, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logFailure(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logFailure(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logException(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void logException(String tag, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(tag, message, className, methodName, line, fileName, cause);
    }

    public static void logWithException(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void report(LoggingApi api, String message, String className, String methodName,
            int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    public static void reportError(LoggingApi api, String message, String className,
            String methodName, int line, String fileName, Throwable cause) {
        log(api, message, className, methodName, line, fileName, cause);
    }

    /** The clause goes after its prefix: ("a != 0", "b = 1 AND ") gives "b = 1 AND a != 0". */
    public static String prefixClause(String clause, String prefix) {
        return prefix + clause;
    }

// SKIP ## prefixClause(String,String) LIT ss
    /**
     * Transport type wire number n in 0..2 maps to n + 2 (2 unspecified, 3 cellular, 4 Wi-Fi);
     * any other number gives 0.
     */
    public static int transportTypeOf(int number) {
        switch (number) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concatBoolean(boolean value, String prefix) {
        return prefix + value;
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatPair(String first, String second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String concatInts(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String appendValue(int value, String prefix) {
        return prefix + value;
    }

    public static String formatIntMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWrappedMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatBooleanMessage(boolean value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String messageWithId(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String formatFlag(boolean value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String intClause(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWithAction(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithFlag(boolean value, String prefix) {
        return prefix + value;
    }

    public static String formatWithCode(int value, String prefix) {
        return prefix + value;
    }

    public static String join(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatBoolMessage(boolean value, String prefix) {
        return prefix + value;
    }

    public static String joinDescription(String first, String second, String separator) {
        return second + separator + first;
    }

    public static String formatIntMessage3(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatIssueMessage(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatTwoValueMessage(String first, String second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String formatAllowlistMessage(String first, String second, String prefix, String middle, String suffix) {
        return prefix + second + middle + first + suffix;
    }

    /** The id goes first, then the description. */
    public static String formatUuidMessage(Object first, String second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String formatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** The transport type goes first, then the reason. */
    public static String buildMessage(Object first, String second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String concatNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String concatParts(String first, String second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String joinWith(String first, String second, String separator) {
        return second + separator + first;
    }

    public static String formatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String formatIntPair(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + second + middle + first + suffix;
    }

    public static String concatString(String value, String prefix) {
        return prefix + value;
    }

    /** The event goes first, then the message id. */
    public static String formatUnhandled(Object first, String second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String formatProcessing(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String formatStateChange(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String first, String second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String joinWithSeparator(String first, String second, String separator) {
        return second + separator + first;
    }

    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendCode(int value, String prefix) {
        return prefix + value;
    }

    public static String insertCode(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String value, String prefix) {
        return prefix + value;
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String formatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String describeType(int value, String prefix) {
        return prefix + value;
    }

    public static String describeValue(long value, String prefix) {
        return prefix + value;
    }

    public static String describeChange(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String describeDnsChange(String first, String second, String prefix, String middle, String suffix) {
        return prefix + second + middle + first + suffix;
    }

    public static String describeBoolean(boolean value, String prefix) {
        return prefix + value;
    }


    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String appendBoolean(boolean value, String prefix) {
        return prefix + value;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The values Boolean.hashCode gives: 1231 for true, 1237 for false. */
    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int booleanHash(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int booleanHashCode(boolean value) {
        return Boolean.hashCode(value);
    }

    /** The high half folded into the low half, as Long.hashCode does. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }

    public static int longHashCode(long value) {
        return Long.hashCode(value);
    }

    public static int f(long value) {
        return Long.hashCode(value);
    }

    /** The list's items, each as its string, between prefix and suffix and separated by ", ". */
    public static String joinBracketed(ListSource list, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : list.items) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(item);
            first = false;
        }
        return builder.append(suffix).toString();
    }

    /** A packed color's hash: the hash of its long value. */
    public static int colorHash(long color) {
        return Long.hashCode(color);
    }

    /** Two packed colors are the same color when their long values are equal. */
    public static boolean sameColor(long color, long other) {
        return color == other;
    }

    public static boolean compareAndSet(AtomicReference reference, Object expected, Object value) {
        return reference.compareAndSet(expected, value);
    }

    /** The same on a field of holder, through its updater. */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object value) {
        return updater.compareAndSet(holder, expected, value);
    }

    public static Object getDone(ListenableFuture future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** A read-only list refuses every change. */
    public static boolean rejectAddition() {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    public static boolean rejectBulkChange() {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    public static Object rejectModification() {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    public static void rejectIteratorChange() {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    private static final String READ_ONLY = "Operation is not supported for read-only collection";

    /** The notifications' intents are immutable, and a new one replaces the extras of the last. */
    public static int getPendingIntentFlags() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static int pendingIntentFlags() {
        return getPendingIntentFlags();
    }

    /** Whether the device is roaming on its current network; the roaming checks read this. */
    public static boolean isRoaming(TelephonyManager telephonyManager) {
        return telephonyManager.isNetworkRoaming();
    }

    public static boolean isRestricted(TelephonyManager telephonyManager) {
        return isRoaming(telephonyManager);
    }

    public static boolean isRoamingRestricted(TelephonyManager telephonyManager) {
        return isRoaming(telephonyManager);
    }

    /** The subscription that mobile data uses by default. */
    public static int getDefaultDataSubscriptionId(SubscriptionManager subscriptionManager) {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    public static int defaultSubscriptionId(SubscriptionManager subscriptionManager) {
        return getDefaultDataSubscriptionId(subscriptionManager);
    }

    public static int getDefaultSubId(SubscriptionManager subscriptionManager) {
        return getDefaultDataSubscriptionId(subscriptionManager);
    }

    public static int getDefaultSubscriptionId(SubscriptionManager subscriptionManager) {
        return getDefaultDataSubscriptionId(subscriptionManager);
    }

    public static int getSubscriptionId(SubscriptionManager subscriptionManager) {
        return getDefaultDataSubscriptionId(subscriptionManager);
    }

    /** The foreground call's precise state; 0 (idle) or less when there is none. */
    public static int getForegroundCallCount(PreciseCallState state) {
        return state.getForegroundCallState();
    }

    public static int foregroundCount(PreciseCallState state) {
        return state.getForegroundCallState();
    }

    public static int getBackgroundCallCount(PreciseCallState state) {
        return state.getBackgroundCallState();
    }

    public static int backgroundCount(PreciseCallState state) {
        return state.getBackgroundCallState();
    }

    /** A call that is up or being set up: active, dialing or alerting. */
    public static boolean isCallActive(PreciseCallState state) {
        int foreground = state.getForegroundCallState();
        return foreground == PreciseCallState.PRECISE_CALL_STATE_ACTIVE
                || foreground == PreciseCallState.PRECISE_CALL_STATE_DIALING
                || foreground == PreciseCallState.PRECISE_CALL_STATE_ALERTING;
    }

    /** Active or on hold. */
    public static boolean isActiveCallState(int callState) {
        return callState == PreciseCallState.PRECISE_CALL_STATE_ACTIVE
                || callState == PreciseCallState.PRECISE_CALL_STATE_HOLDING;
    }

    /** The foreground call is disconnecting or disconnected. */
    public static boolean isForegroundCallEnd(PreciseCallState state) {
        int foreground = state.getForegroundCallState();
        return foreground == PreciseCallState.PRECISE_CALL_STATE_DISCONNECTING
                || foreground == PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED;
    }

    /** The foreground call has ended: idle or disconnected. */
    public static boolean isCallTerminal(PreciseCallState state) {
        int foreground = state.getForegroundCallState();
        return foreground == PreciseCallState.PRECISE_CALL_STATE_IDLE
                || foreground == PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED;
    }

    /** More than one of the foreground, background and ringing calls is in progress. */
    public static boolean isMultiCall(PreciseCallState state) {
        if (state == null) {
            return false;
        }
        return inProgress(state.getForegroundCallState()) + inProgress(state.getBackgroundCallState())
                + inProgress(state.getRingingCallState()) > 1;
    }

    /** How many of the foreground, background and ringing calls are in progress besides one. */
    public static int countActiveOrHoldCalls(PreciseCallState state) {
        return Math.max(0, inProgress(state.getForegroundCallState())
                + inProgress(state.getBackgroundCallState())
                + inProgress(state.getRingingCallState()) - 1);
    }

    private static int inProgress(int callState) {
        return callState > PreciseCallState.PRECISE_CALL_STATE_IDLE
                && callState != PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED ? 1 : 0;
    }

    // Enum values the helpers below pass around stand as ints, by the rule ProtoEnums gives: a
    // constant is kept as its number plus 2, 1 is UNRECOGNIZED and 0 no constant. The "from number"
    // ones look a stored or received number up, the "to number" ones give a value's number.

    public static int decodeLevel(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int decodeStatus(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int decodeValue(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int mapPointingMode(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int mapPowerLevel(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int normalizeEventType(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int normalizeVoiceState(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int notificationTypeForNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int sourceForId(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toLevel(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toModemState(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** The signal level of a level number; a number it does not know reads as unknown. */
    public static SignalLevel toSignalLevel(int number) {
        SignalLevel level = SignalLevel.forNumber(number);
        return level == null ? SignalLevel.SIGNAL_LEVEL_UNKNOWN : level;
    }

    public static int toSourceCode(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int resolveTrigger(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toEnumNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /**
     * The category a call failure falls in: emergency calls are CALL_CATEGORY_EMERGENCY, every
     * other call CALL_CATEGORY_NORMAL.
     */
    public static CallCategory dropCategory(CallFailureRecord record) {
        return record.isEmergency ? CallCategory.CALL_CATEGORY_EMERGENCY : CallCategory.CALL_CATEGORY_NORMAL;
    }

    /**
     * Whether a call failure passes a stats request's filter. An unspecified category or type
     * (the request left the field at 0) lets every record through on that field.
     */
    public static boolean matches(CallFailureRecord record, CallCategory category, CallType type) {
        if (category != CallCategory.CALL_CATEGORY_UNSPECIFIED && dropCategory(record) != category) {
            return false;
        }
        return type == CallType.CALL_TYPE_UNSPECIFIED || record.callType == type;
    }

    public static int groupingModeOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toCategory(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int aggregationType(int value) {
        return ProtoEnums.toNumber(value);
    }

    /** The bearer type enum of a sampled state's type number (0 when the number is unknown). */
    public static int decodeType(int value) {
        return ProtoEnums.fromNumber(value);
    }

    public static int codeOf(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int convertIndex(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int encodeCount(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int encodeEvent(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int encodeStatus(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int enumValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int eventTypeValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int modeValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toCount(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toEventType(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toFieldValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toPointingMode(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toPowerLevel(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toProtoEnum(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toRank(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toRetryCount(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toStatsValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toStatusName(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toVoiceServiceStateNumber(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int voiceServiceStateValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int wifiFailCauseOf(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static void checkEnumValue(int value) {
        checkPresent(value);
    }

    public static void checkModule(int value) {
        checkPresent(value);
    }

    public static void checkNotZero(int value) {
        checkPresent(value);
    }

    public static void checkValue(int value) {
        checkPresent(value);
    }

    public static void requireKnownValue(int value) {
        checkPresent(value);
    }

    public static void requireNonZero(int value) {
        checkPresent(value);
    }

    public static void checkCallType(int value) {
        checkPresent(value);
    }

    public static void checkEnum(int value) {
        checkPresent(value);
    }

    public static void checkStatus(int value) {
        checkPresent(value);
    }

    public static void ag(int value) {
        checkPresent(value);
    }

    /** A value of 0 stands for no constant, where one is required: it throws NullPointerException. */
    private static void checkPresent(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /** A received number that is none of the enum's numbers becomes 0, the unknown one. */
    public static int sanitizeIssueValue(int number) {
        return ProtoEnums.fromNumber(number) != 0 ? number : 0;
    }

    // Call types stand as 1 CS, 2 VOLTE, 3 VOWIFI, 4 UNKNOWN and 5 VONR, the names the call data
    // provider stores in call_type; call issues as 1 BAD_AUDIO, 2 CALL_DROP, 3 NO_ISSUE, 4 UNKNOWN.

    private static final String[] CALL_TYPE_NAMES = {"CS", "VOLTE", "VOWIFI", "UNKNOWN", "VONR"};

    private static final String[] CALL_ISSUE_NAMES = {"BAD_AUDIO", "CALL_DROP", "NO_ISSUE", "UNKNOWN"};

    /** The call type's name, "null" for a value that is none. */
    public static String callTypeName(int callType) {
        return callType >= 1 && callType <= CALL_TYPE_NAMES.length ? CALL_TYPE_NAMES[callType - 1] : "null";
    }

    public static String callTypeToString(int callType) {
        return callTypeName(callType);
    }

    /** The selection argument for "call_type = ?". */
    public static String callTypeArg(int callType) {
        return callTypeName(callType);
    }

    /** The clause that selects the call type's rows, as in "call_type = 'VOWIFI'". */
    public static String toCallTypeArg(int callType) {
        return "call_type = '" + callTypeName(callType) + "'";
    }

    public static String callTypeColumn(int callType) {
        return toCallTypeArg(callType);
    }

    /** The call type named so; any other name throws IllegalArgumentException. */
    public static int callTypeFromName(String name) {
        for (int i = 0; i < CALL_TYPE_NAMES.length; i++) {
            if (CALL_TYPE_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException();
    }

    public static String callIssueName(int callIssue) {
        return callIssue >= 1 && callIssue <= CALL_ISSUE_NAMES.length ? CALL_ISSUE_NAMES[callIssue - 1] : "null";
    }

    public static String callIssueToString(int callIssue) {
        return callIssueName(callIssue);
    }

    public static int toNumber(int value) {
        return ProtoEnums.toNumber(value);
    }

    /**
     * A table check's failure message: the text naming the table and "Expected:", the expected
     * table, then the table found. The found one is passed first.
     */
    public static String describeMismatch(Object found, Object expected, String prefix) {
        return prefix + expected + "\n Found:\n" + found;
    }

    public static String mismatchMessage(Object found, Object expected, String prefix) {
        return describeMismatch(found, expected, prefix);
    }

    public static String buildMismatchMessage(Object found, Object expected, String prefix) {
        return describeMismatch(found, expected, prefix);
    }

    /**
     * The generation of a TelephonyManager network type, as the framework classes them: GSM,
     * GPRS, EDGE, CDMA, 1xRTT and iDEN are 2G; UMTS, EV-DO, HSPA, eHRPD and TD-SCDMA are 3G; LTE,
     * LTE CA and IWLAN are 4G; NR is 5G; anything else is unknown.
     */
    public static AccessNetworkType toAccessNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return AccessNetworkType.ACCESS_NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return AccessNetworkType.ACCESS_NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19: // LTE carrier aggregation
                return AccessNetworkType.ACCESS_NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return AccessNetworkType.ACCESS_NETWORK_5G;
            default:
                return AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
        }
    }

    public static AccessNetworkType accessNetworkFromDataNetworkType(int networkType) {
        return toAccessNetworkType(networkType);
    }

    public static int detailLevelFromNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int enumIndex(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int loggingEventTypeFromNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int normalizeEnumValue(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int sourceOrdinal(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toCallType(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toDataStallType(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toSourceValue(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int wifiFailCauseNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** The number the notification event atom records for a notification event value. */
    public static int toNotificationEventType(int value) {
        return ProtoEnums.toNumber(value);
    }

    /**
     * The stored int of the audio route or call category constant with this number (0 to 4),
     * that is the number plus 1; 0 when the number names no constant.
     */
    public static int enumForNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }

    /**
     * Appends one element of a joined list: through the transform when there is one, else a
     * CharSequence or Character as it is and anything else by its toString.
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }

    /**
     * The code of a data stall type number: the number plus one for the three known types
     * (0 UNKNOWN, 1 TELEPHONY_NO_RX, 2 CONNECTIVITY_BAD_NETWORK), 0 for any other number.
     */
    public static int dataStallTypeOf(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /**
     * The code of a data stall recovery action number: the number plus one for the six known
     * actions (0 UNKNOWN to 5 RESET_MODEM), 0 for any other number.
     */
    public static int recoveryActionOf(int number) {
        return number >= 0 && number <= 5 ? number + 1 : 0;
    }

    /**
     * The failure summary of a call failure stats request. Nothing in the code shows which of
     * the sample's fields the filtered records fill, or how the reason picks them.
     */
    public static SignalSample toSignalSample(java.util.List records, CallFailureReason reason) {
        throw new UnsupportedOperationException("call failure summary: no caller shows its fields");
    }

    public static String toSignalSampleString(SignalSample sample) {
        throw new UnsupportedOperationException("call failure summary text: no caller shows its fields");
    }

    /**
     * The name of a stats request's grouping or breakdown level, stored as its number plus 2
     * (1 is unrecognized). The enum's constant names show nowhere in the code.
     */
    public static String toRatName(int value) {
        throw new UnsupportedOperationException("stats level names: the enum shows nowhere");
    }
}
