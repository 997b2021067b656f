package unnamed;

/**
 * A bag of helpers: the feature availability answer (a ToggleStatus: whether the feature is
 * available and, when not, the reason's number), enum numbers by the unboxed-enum rule of
 * ProtoEnums, and the message strings of ErrorLogger. It is also the base of the stats events that
 * MetricEvent.logStatsEvent writes (CallTestEvent, SpeedTest, VoiceRecovery …), which pass null.
 */
public class ApnProtocolUtil extends ErrorLogger {
    private ApnProtocolUtil() {
    }

    protected ApnProtocolUtil(Object marker) {
    }

    public static void setFeatureAvailable(boolean available, log builder) {
        builder.m();
        ((ToggleStatus) builder.b).enabled = available;
    }

    /** The reason stands as its stored value; the message keeps its number. */
    public static void setUnavailableReason(int reason, log builder) {
        builder.m();
        ((ToggleStatus) builder.b).level = ProtoEnums.toNumber(reason);
    }

    public static ToggleStatus buildFeatureStatus(log builder) {
        return (ToggleStatus) builder.j();
    }

    /** A value's number, counted from 0. */
    public static int toZeroBasedIndex(int value) {
        return ProtoEnums.toNumber(value);
    }
}
