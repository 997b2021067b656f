package unnamed;

import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.time.Duration;
import java.time.Instant;
import java.util.Locale;

/**
 * ObjectsUtil under the name another version's callers use, with the members only they call:
 * more check and string forms, unobserved, which scopes a binding so that its first get makes
 * the value and later ones return it, and the conversions between java.time values and the
 * Timestamp and Duration messages (seconds and nanos).
 */
public final class StringUtils extends ObjectsUtil {

    private StringUtils() {}

    /** The scoped form of provider, under the type the component's fields hold. */
    public static ConfigProvider unobserved(ConfigProvider provider) {
        jni<Object> scoped = DoubleCheckBinding.c(provider);
        return new ConfigProvider() {
            @Override
            public Object get() {
                return scoped.b();
            }
        };
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, long arg) {
        Preconditions.checkArgument(expression, template, arg);
    }

    public static void checkArgumentWithFormat(boolean expression, String template, Object arg) {
        Preconditions.checkArgument(expression, template, arg);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void s(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static String orEmpty(String string) {
        return Strings.nullToEmpty(string);
    }

    public static Object orDefault(Object value, Object defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Whether the two messages are the same but for the case of their ASCII letters. */
    public static boolean equalsNormalized(String a, String b) {
        return a == null ? b == null : b != null && Ascii.equalsIgnoreCase(a, b);
    }

    /** Compares as equals does, a null first string being equal to nothing. */
    public static boolean S(String a, String b) {
        return a != null && a.equals(b);
    }

    /** The string in lower case whatever the device's locale. */
    public static String Q(String string) {
        return string.toLowerCase(Locale.ROOT);
    }

    /** prefix, second, separator, first: the two values are passed in the other order. */
    public static String concat(String first, String second, String prefix, String separator) {
        return prefix + second + separator + first;
    }

    /** The Timestamp message of an instant. */
    public static ProtoTimestamp toTimestamp(Instant instant) {
        MessageBuilder builder = ProtoTimestamp.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        ProtoTimestamp timestamp = (ProtoTimestamp) builder.message;
        timestamp.seconds = instant.getEpochSecond();
        timestamp.nanos = instant.getNano();
        return (ProtoTimestamp) builder.build();
    }

    public static ProtoTimestamp toProtoTimestamp(Instant instant) {
        return toTimestamp(instant);
    }

    /** The instant of a Timestamp message. */
    public static Instant toInstant(ProtoTimestamp timestamp) {
        return Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos);
    }

    public static Instant fromTimestamp(ProtoTimestamp timestamp) {
        return toInstant(timestamp);
    }

    /** The instant in ISO-8601 form, for example 2024-01-01T10:00:20.021Z. */
    public static String formatTimestamp(ProtoTimestamp timestamp) {
        return toInstant(timestamp).toString();
    }

    /** The Duration message of a duration. */
    public static DebounceWindow toProtoDuration(Duration duration) {
        return toDebounceWindow(duration);
    }

    // Enum values stand as ints by the rule ProtoEnums gives (number plus 2; 1 UNRECOGNIZED, 0 none).

    public static int callStateOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int directionOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int fromProtoType(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int aB(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int ax(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /**
     * The perfstats modem state stored as value (number + 2, see ProtoEnums) for a log line. No
     * file names the states, so a known state reads as its number and UNRECOGNIZED (1) by that
     * name.
     */
    public static String modemStateName(int state) {
        return state == 1 ? "UNRECOGNIZED" : String.valueOf(ProtoEnums.toNumber(state));
    }

    public static String callTypeColumn(int callType) {
        return ErrorLogger.callTypeColumn(callType);
    }

    /** The duration as the DebounceWindow message, the Duration message. */
    public static DebounceWindow toDebounceWindow(Duration duration) {
        MessageBuilder builder = DebounceWindow.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        DebounceWindow message = (DebounceWindow) builder.message;
        message.seconds = duration.getSeconds();
        message.nanos = duration.getNano();
        return (DebounceWindow) builder.build();
    }

    /** The duration of a Duration message. */
    public static Duration fromDuration(DebounceWindow duration) {
        return Duration.ofSeconds(duration.seconds, duration.nanos);
    }
}
