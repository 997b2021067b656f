/*
 * Static helpers and a few no-op instance hooks for a connectivity-diagnostics service. The setter
 * helpers share one pattern: they take a builder (`log`), run the G()/m() guard on it, cast
 * `logBuilder.b` to a concrete message, write one field, and usually OR a bit into a companion int
 * field. The matching build helpers call j() and cast the result to the same type. logStatsEvent
 * turns each of seven event types into a positional StatsEvent written through StatsLog. Many
 * enum-like ints here are the wire number plus 2, and the name, number and string converters
 * translate between the two. The rest covers starting or stopping ConnectivityMonitorService from
 * a flag, turning an APN message into a telephony carriers row, and durations that are read from
 * flags on every call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import java.time.Duration;
import java.time.Instant;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no state. Every helper is static, and the private and marker constructors do nothing, so
 * instances only matter for the lifecycle hooks near the end, which all do nothing or return
 * false.
 */
public class MetricEvent {
    private MetricEvent() {
    }

    /**
     * The getClass() call on the built value throws NullPointerException if j() returned null. The
     * cast throws ClassCastException if the builder holds a message of another type.
     */
    public static SubscriptionConfig buildSubscriptionConfig(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (SubscriptionConfig) built;
    }

    public static void setConfigMap(ConfigMap configMap, log logBuilder) {
        // Every setter in this class runs this guard first: when G() on the held message returns
        // false, m() is called on the builder. The cast below re-reads logBuilder.b after the
        // guard, so the write goes to whatever b holds once the guard has run.
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        SubscriptionConfig builder = (SubscriptionConfig) logBuilder.b;
        SubscriptionConfig defaultInstance = SubscriptionConfig.DEFAULT_INSTANCE;
        builder.configMap = configMap;
        // Bit 1 of bitField goes with configMap. The value is stored exactly as passed, since
        // unlike the enum setters this one has no getClass() check.
        builder.bitField |= 1;
    }

    /**
     * Reads the builder without the guard and never returns null: an unset configMap falls back to
     * ConfigMap.DEFAULT_INSTANCE.
     */
    public static ConfigMap getConfigMapOrDefault(log logBuilder) {
        ConfigMap configMap = ((SubscriptionConfig) logBuilder.b).configMap;
        if (configMap == null) {
            configMap = ConfigMap.DEFAULT_INSTANCE;
        }
        configMap.getClass();
        return configMap;
    }

    /**
     * Same as the typed build helpers, but returns the built message uncast, so no type is checked
     * here.
     */
    public static lol buildConfigItem(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return built;
    }

    public static CallTestReport build(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (CallTestReport) built;
    }

    public static void setDiagnosticResult(CallTestResultCode resultCode, log logBuilder) {
        // A null result code throws NullPointerException here, before the guard, so the builder is
        // left untouched.
        resultCode.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        CallTestReport builder = (CallTestReport) logBuilder.b;
        CallTestReport defaultInstance = CallTestReport.DEFAULT_INSTANCE;
        // Stores the enum's a() number, not the enum, and sets bit 0x20. setDirection uses bit 4
        // and setResultStatus uses bit 1 of the same bitField.
        builder.resultCode = resultCode.a();
        builder.bitField |= 0x20;
    }

    public static void setDirection(CallDirection direction, log logBuilder) {
        direction.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        CallTestReport builder = (CallTestReport) logBuilder.b;
        CallTestReport defaultInstance = CallTestReport.DEFAULT_INSTANCE;
        builder.direction = direction.a();
        builder.bitField |= 4;
    }

    public static void setResultStatus(CallTestResultStatus status, log logBuilder) {
        status.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        CallTestReport builder = (CallTestReport) logBuilder.b;
        CallTestReport defaultInstance = CallTestReport.DEFAULT_INSTANCE;
        builder.status = status.a();
        builder.bitField |= 1;
    }


    public static ConfigMap buildConfigMap(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (ConfigMap) built;
    }

    public static void validateConfigMap(log logBuilder) {
        // The unmodifiable views and the getClass() result are all discarded. The method returns
        // nothing and writes no field on the builder.
        DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((ConfigMap) logBuilder.b).entries)).getClass();
    }

    public static FeatureAvailability buildFeatureAvailability(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (FeatureAvailability) built;
    }

    public static void setFeatureEnabled(boolean enabled, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        FeatureAvailability builder = (FeatureAvailability) logBuilder.b;
        FeatureAvailability defaultInstance = FeatureAvailability.DEFAULT_INSTANCE;
        // In FeatureAvailability the presence bits live in `score`: bit 1 goes with enabled and
        // bit 2 with level. Here the bit is ORed before the field is written; the order has no
        // effect because both writes go to the same message.
        builder.score |= 1;
        builder.enabled = enabled;
    }

    public static void setFeatureLevel(int level, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        FeatureAvailability builder = (FeatureAvailability) logBuilder.b;
        FeatureAvailability defaultInstance = FeatureAvailability.DEFAULT_INSTANCE;
        // The level is stored after conversion by ProtoEnums.levelToNumber, not as passed.
        builder.level = ProtoEnums.levelToNumber(level);
        builder.score |= 2;
    }

    /**
     * Builds a fresh ProgressCounts request and hands it to the checker, returning the checker's
     * ToggleStatus unchanged. For example, a featureType whose a() is 3 and an integer of 7 give
     * secondCount 3, thirdCount 7 and firstCount bits 1|2 = 3. A null integer leaves thirdCount
     * unwritten and bit 2 clear.
     */
    public static ToggleStatus checkFeature(DiagnosticFeatureChecker checker, FeatureType featureType, Integer integer) {
        checker.getClass();
        featureType.getClass();
        log logBuilder = ProgressCounts.DEFAULT_INSTANCE.p();
        logBuilder.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        ProgressCounts builder = (ProgressCounts) logBuilder.b;
        builder.secondCount = featureType.a();
        builder.firstCount |= 1;
        // The guard runs again before the second write, matching the pattern every setter uses.
        if (integer != null) {
            int intValue = integer;
            if (!logBuilder.b.G()) {
                logBuilder.m();
            }
            ProgressCounts builder1 = (ProgressCounts) logBuilder.b;
            builder1.firstCount |= 2;
            builder1.thirdCount = intValue;
        }
        lol built = logBuilder.j();
        built.getClass();
        return checker.checkFeatureAvailability((ProgressCounts) built);
    }

    public static ToggleStatus checkFeature(DiagnosticFeatureChecker checker, FeatureType featureType) {
        // Passes null, so the request carries only the feature type and firstCount ends up as 1.
        return checkFeature(checker, featureType, null);
    }

    public static CellularConnectivityState buildResultEvent(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (CellularConnectivityState) built;
    }

    public static void setDiagnosticResult(SpeedTestDiagnosticResult speedTestResult, log logBuilder) {
        speedTestResult.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        CellularConnectivityState builder = (CellularConnectivityState) logBuilder.b;
        CellularConnectivityState defaultInstance = CellularConnectivityState.DEFAULT_INSTANCE;
        // The speed-test result number goes into subscriptionId, with bit 8 ORed into signalLevel.
        // setResultStatus below writes networkType and bit 1 of that same field.
        builder.subscriptionId = speedTestResult.getNumber();
        builder.signalLevel |= 8;
    }

    public static void setResultStatus(SpeedTestResultStatus status, log logBuilder) {
        status.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        CellularConnectivityState builder = (CellularConnectivityState) logBuilder.b;
        CellularConnectivityState defaultInstance = CellularConnectivityState.DEFAULT_INSTANCE;
        builder.networkType = status.a();
        builder.signalLevel |= 1;
    }

    public static SpeedTestMeasurement buildSpeedTestMeasurement(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (SpeedTestMeasurement) built;
    }

    /**
     * In SpeedTestMeasurement the presence bits sit in requestCount: averageMbps uses 8,
     * errorCount 4, durationMillis 2 and speedResult 1. Each setter ORs only its own bit, so the
     * setters can be called in any order.
     */
    public static void setMeasurementAverageMbps(double averageMbps, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        SpeedTestMeasurement builder = (SpeedTestMeasurement) logBuilder.b;
        SpeedTestMeasurement defaultInstance = SpeedTestMeasurement.DEFAULT_INSTANCE;
        builder.requestCount |= 8;
        builder.averageMbps = averageMbps;
    }

    public static void setMeasurementErrorCount(int errorCount, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        SpeedTestMeasurement builder = (SpeedTestMeasurement) logBuilder.b;
        SpeedTestMeasurement defaultInstance = SpeedTestMeasurement.DEFAULT_INSTANCE;
        builder.requestCount |= 4;
        builder.errorCount = errorCount;
    }

    public static void setMeasurementDuration(long durationMillis, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        SpeedTestMeasurement builder = (SpeedTestMeasurement) logBuilder.b;
        SpeedTestMeasurement defaultInstance = SpeedTestMeasurement.DEFAULT_INSTANCE;
        builder.requestCount |= 2;
        builder.durationMillis = durationMillis;
    }

    public static void setMeasurementState(SpeedTestProgressState progressState, log logBuilder) {
        progressState.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        SpeedTestMeasurement builder = (SpeedTestMeasurement) logBuilder.b;
        SpeedTestMeasurement defaultInstance = SpeedTestMeasurement.DEFAULT_INSTANCE;
        // The progress state is stored as its a() number. setProgressState below stores
        // getNumber() into a different message type.
        builder.speedResult = progressState.a();
        builder.requestCount |= 1;
    }

    /**
     * The speed test progress message (SpeedTestMetrics) that the progress callback receives:
     * reportProgress reads the state's number from errorCount and logs totalBytes and
     * durationMillis as the speed and the percent; averageMbps holds the speed unrounded.
     */
    public static void setProgressState(SpeedTestProgressState progressState, log logBuilder) {
        // The progress setters assign the field directly and OR no presence bit, unlike the
        // measurement setters above.
        progressState.getClass();
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        ((SpeedTestMetrics) logBuilder.b).errorCount = progressState.getNumber();
    }

    /** The progress message's one long field, which reportProgress logs as the speed. */
    public static void setRoundedValue(long value, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        ((SpeedTestMetrics) logBuilder.b).totalBytes = value;
    }

    /** The progress message's percent, logged as such by reportProgress. */
    public static void setCount(int count, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        ((SpeedTestMetrics) logBuilder.b).durationMillis = count;
    }

    /** The progress message's one double field: the speed in Mbps. */
    public static void setValue(double value, log logBuilder) {
        if (!logBuilder.b.G()) {
            logBuilder.m();
        }
        ((SpeedTestMetrics) logBuilder.b).averageMbps = value;
    }

    /**
     * Same cast-after-build pattern, producing the message the progress setters filled.
     */
    public static SpeedTestMetrics buildProgress(log logBuilder) {
        lol built = logBuilder.j();
        built.getClass();
        return (SpeedTestMetrics) built;
    }

    public static void logStatsEvent(ApnProtocolUtil event) {
        // Stands in for a zero from ProtoEnums.fromNumber before the bearer conversion, so
        // BearerUtil.toAtomValue always receives a non-zero value.
        int defaultValue = 1;

        // The event type picks the atom id and the field layout. Only the seven types checked here
        // are handled, and any other ApnProtocolUtil subtype throws NoWhenBranchMatchedException
        // at the end.
        if (event instanceof CallTestEvent) {
            CallTestEvent callTest = (CallTestEvent) event;
            CallDirection direction = callTest.direction;
            float downlinkMosScore = callTest.downlinkMosScore;
            float uplinkMosScore = callTest.uplinkMosScore;
            CallTestResultCode diagnosticResult = callTest.diagnosticResult;
            LabeledMessage requestContext = callTest.requestContext;

            int directionNumber = direction.a();
            int resultNumber = diagnosticResult.a();
            String label = requestContext.label;
            // A null label throws NullPointerException here, before any StatsEvent is built, so
            // nothing is logged for that event.
            label.getClass();
            int logId = 0;
            int countNumber = ProtoEnums.fromNumber(requestContext.count);
            // For example, a count whose fromNumber result is 0 is replaced by 1, and 1 is what
            // gets converted. Any other non-zero result is converted as is.
            int bearer = BearerUtil.toAtomValue(countNumber != 0 ? countNumber : defaultValue);

            // StatsEvent fields are positional, so this write order is the atom's field order:
            // direction, two MOS floats, result, six zero ints, label, then bearer. Adding,
            // dropping or reordering a write shifts every later field.
            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210749);
            statsBuilder.writeInt(directionNumber);
            statsBuilder.writeFloat(downlinkMosScore);
            statsBuilder.writeFloat(uplinkMosScore);
            statsBuilder.writeInt(resultNumber);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeString(label);
            statsBuilder.writeInt(bearer);
            // Asks the builder to use a pooled buffer for this one event before build(), which the
            // StatsEvent API expects to be called once per builder.
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof SpeedTest) {
            SpeedTest speedTest = (SpeedTest) event;
            SpeedTestType type = speedTest.type;
            float downloadSpeedMbps = speedTest.downloadSpeedMbps;
            float uploadSpeedMbps = speedTest.uploadSpeedMbps;
            TransportType transport = speedTest.transport;
            SpeedTestDiagnosticResult diagnosticResult = speedTest.diagnosticResult;
            LabeledMessage requestContext = speedTest.requestContext;

            // Speed tests use getNumber() on their enums, where call tests use a(), and write no
            // zero placeholder fields.
            int typeNumber = type.getNumber();
            int transportNumber = transport.getNumber();
            int resultNumber = diagnosticResult.getNumber();
            String label = requestContext.label;
            label.getClass();
            int countNumber = ProtoEnums.fromNumber(requestContext.count);
            int bearer = BearerUtil.toAtomValue(countNumber != 0 ? countNumber : defaultValue);

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            // Layout: type, download and upload Mbps, transport, result, label, bearer.
            statsBuilder.setAtomId(210751);
            statsBuilder.writeInt(typeNumber);
            statsBuilder.writeFloat(downloadSpeedMbps);
            statsBuilder.writeFloat(uploadSpeedMbps);
            statsBuilder.writeInt(transportNumber);
            statsBuilder.writeInt(resultNumber);
            statsBuilder.writeString(label);
            statsBuilder.writeInt(bearer);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof VoiceRecovery) {
            VoiceRecovery voiceRecovery = (VoiceRecovery) event;
            RecoverVoiceResult diagnosticResult = voiceRecovery.result;
            LabeledMessage requestContext = voiceRecovery.requestContext;
            // Voice recovery writes the result, then four zero ints, then label and bearer.
            int resultNumber = diagnosticResult.a();
            String label = requestContext.label;
            label.getClass();
            int logId = 0;
            int countNumber = ProtoEnums.fromNumber(requestContext.count);
            int bearer = BearerUtil.toAtomValue(countNumber != 0 ? countNumber : defaultValue);

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210748);
            statsBuilder.writeInt(resultNumber);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeString(label);
            statsBuilder.writeInt(bearer);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof MobileDataRecovery) {
            MobileDataRecovery mobileDataRecovery = (MobileDataRecovery) event;
            RecoverMobileDataResult diagnosticResult = mobileDataRecovery.result;
            LabeledMessage requestContext = mobileDataRecovery.requestContext;

            // Mobile data recovery writes one more zero int than voice recovery (five in all), so
            // the two layouts are not interchangeable.
            int resultNumber = diagnosticResult.a();
            String label = requestContext.label;
            label.getClass();
            int logId = 0;
            int countNumber = ProtoEnums.fromNumber(requestContext.count);
            int bearer = BearerUtil.toAtomValue(countNumber != 0 ? countNumber : defaultValue);

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210750);
            statsBuilder.writeInt(resultNumber);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeInt(logId);
            statsBuilder.writeString(label);
            statsBuilder.writeInt(bearer);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof DiagnosticWifiRecommendation) {
            DiagnosticWifiRecommendation wifiRecommendation = (DiagnosticWifiRecommendation) event;
            // The recommendation events carry no label or bearer. They write flags as booleans and
            // the four TimingRecord values as longs, in start, end, min, max order.
            boolean isRecommended = wifiRecommendation.isRecommended;
            boolean isReportedByApi = wifiRecommendation.isReportedByApi;
            boolean haltedValidation = wifiRecommendation.haltedValidation;
            TimingRecord recommendationTimes = wifiRecommendation.recommendationTimes;

            long startTimeMillis = recommendationTimes.startTimeMillis;
            long endTimeMillis = recommendationTimes.endTimeMillis;
            long minLatencyMillis = recommendationTimes.minLatencyMillis;
            long maxLatencyMillis = recommendationTimes.maxLatencyMillis;

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210759);
            statsBuilder.writeBoolean(isRecommended);
            statsBuilder.writeBoolean(isReportedByApi);
            statsBuilder.writeBoolean(haltedValidation);
            statsBuilder.writeLong(startTimeMillis);
            statsBuilder.writeLong(endTimeMillis);
            statsBuilder.writeLong(minLatencyMillis);
            statsBuilder.writeLong(maxLatencyMillis);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof DiagnosticMobileDataRecommendation) {
            DiagnosticMobileDataRecommendation mobileRecommendation = (DiagnosticMobileDataRecommendation) event;
            boolean isRecommended = mobileRecommendation.isRecommended;
            boolean isReportedByApi = mobileRecommendation.isReportedByApi;
            // This adds hasDelayedValidation as the third boolean and carrierId as a final int, so
            // its fields line up with the Wi-Fi atom only for the first two booleans.
            boolean hasDelayedValidation = mobileRecommendation.hasDelayedValidation;
            boolean haltedValidation = mobileRecommendation.haltedValidation;
            TimingRecord recommendationTimes = mobileRecommendation.recommendationTimes;
            int carrierId = mobileRecommendation.carrierId;

            long startTimeMillis = recommendationTimes.startTimeMillis;
            long endTimeMillis = recommendationTimes.endTimeMillis;
            long minLatencyMillis = recommendationTimes.minLatencyMillis;
            long maxLatencyMillis = recommendationTimes.maxLatencyMillis;

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210760);
            statsBuilder.writeBoolean(isRecommended);
            statsBuilder.writeBoolean(isReportedByApi);
            statsBuilder.writeBoolean(hasDelayedValidation);
            statsBuilder.writeBoolean(haltedValidation);
            statsBuilder.writeLong(startTimeMillis);
            statsBuilder.writeLong(endTimeMillis);
            statsBuilder.writeLong(minLatencyMillis);
            statsBuilder.writeLong(maxLatencyMillis);
            statsBuilder.writeInt(carrierId);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else if (event instanceof DiagnosticsNotificationEvent) {
            DiagnosticsNotificationEvent notificationEvent = (DiagnosticsNotificationEvent) event;
            // The notification fields are written as stored, with no enum conversion and no
            // defaulting.
            int notificationEventType = notificationEvent.notificationEventType;
            int carrierId = notificationEvent.carrierId;
            int count = notificationEvent.count;
            long durationSinceLastNotificationMs = notificationEvent.durationSinceLastNotificationMs;

            StatsEvent.Builder statsBuilder = StatsEvent.newBuilder();
            statsBuilder.setAtomId(210762);
            statsBuilder.writeInt(notificationEventType);
            statsBuilder.writeInt(carrierId);
            statsBuilder.writeInt(count);
            statsBuilder.writeLong(durationSinceLastNotificationMs);
            statsBuilder.usePooledBuffer();
            StatsLog.write(statsBuilder.build());

        } else {
            // Reached for any event type not listed above, including a plain ApnProtocolUtil
            // instance.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only for exactly 2 or 3.
     */
    public static boolean isTwoOrThree(int value) {
        return value == 2 || value == 3;
    }

    /**
     * Never returns null. Null bytes, an empty array and bytes that fail with lpc all give
     * ApnSetting2.DEFAULT_INSTANCE, so callers cannot tell bad input from a real default message.
     */
    public static ApnSetting2 parseApnSetting(byte[] bytes) {
        if (bytes != null) {
            int length = bytes.length;
            if (length != 0) {
                try {
                    if (false) {
                        throw (lpc) null;
                    }
                    loa registry = loa.a();
                    // Parses the whole array, offset 0 to length, against the default instance's
                    // schema.
                    lol parsed = lol.s(ApnSetting2.DEFAULT_INSTANCE, bytes, 0, length, registry);
                    lol.H(parsed);
                    return (ApnSetting2) parsed;
                } catch (lpc e) {
                    return ApnSetting2.DEFAULT_INSTANCE;
                }
            }
        }
        return ApnSetting2.DEFAULT_INSTANCE;
    }

    public static String toNumberString(int value) {
        // Undoes the +2 offset used by the internal enum values, for example 5 gives "3".
        return Integer.toString(value - 2);
    }

    public static ApnSettingType toApnSettingType(int number) {
        // Each forNumber wrapper below maps an unknown number to the type's unspecified or unknown
        // constant instead of returning null.
        ApnSettingType type = ApnSettingType.forNumber(number);
        return type == null ? ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED : type;
    }

    public static ConnectionState toConnectionState(int number) {
        ConnectionState state = ConnectionState.forNumber(number);
        return state == null ? ConnectionState.CONNECTION_STATE_UNKNOWN : state;
    }

    public static DataFailCause toDataFailCause(int number) {
        DataFailCause cause = DataFailCause.forNumber(number);
        return cause == null ? DataFailCause.DATA_FAIL_CAUSE_UNKNOWN : cause;
    }

    public static int toCodeOrDefault(int number) {
        // A zero from stateFromNumber becomes 2; any other result passes through.
        int state = ProtoEnums.stateFromNumber(number);
        return state == 0 ? 2 : state;
    }

    public static int toModeOrDefault(int number) {
        // Wire numbers 0 to 11 become 2 to 13, and anything else becomes 0 and then 3, the
        // internal value named INTERNET_CONNECTION_FAIL_CAUSE_UNKNOWN. For example, 4 gives 6 and
        // 42 gives 3.
        int cause = internetFailCauseFromNumber(number);
        return cause == 0 ? 3 : cause;
    }

    public static AccessNetworkType toAccessNetwork(int number) {
        AccessNetworkType network = AccessNetworkType.forNumber(number);
        return network == null ? AccessNetworkType.ACCESS_NETWORK_UNKNOWN : network;
    }

    public static EventLevel toEventLevel(int number) {
        EventLevel level = EventLevel.forNumber(number);
        return level == null ? EventLevel.EVENT_LEVEL_UNSPECIFIED : level;
    }

    public static SignalLevel toSignalLevel(int number) {
        SignalLevel level = SignalLevel.forNumber(number);
        return level == null ? SignalLevel.SIGNAL_LEVEL_UNKNOWN : level;
    }

    public static Duration toDuration(Long millis) {
        // Null becomes Duration.ZERO, and toMillisLong turns null back into 0. After a round
        // trip, absent and zero cannot be told apart.
        if (millis == null) {
            return Duration.ZERO;
        }
        return Duration.ofMillis(millis);
    }

    public static Instant toInstant(Long millis) {
        // Null becomes the epoch. toEpochMillisLong maps null to 0 the same way.
        if (millis == null) {
            return Instant.EPOCH;
        }
        return Instant.ofEpochMilli(millis);
    }

    public static Instant toInstantFromProto(ProtoTimestamp timestamp) {
        return Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos);
    }

    public static Long toMillisLong(Duration duration) {
        return duration == null ? 0L : duration.toMillis();
    }

    public static Long toEpochMillisLong(Instant instant) {
        return instant == null ? 0L : instant.toEpochMilli();
    }

    public static CallEndResult toCallEndResult(int number) {
        CallEndResult result = CallEndResult.forNumber(number);
        return result == null ? CallEndResult.CALL_END_RESULT_UNSPECIFIED : result;
    }

    public static CallType toCallType(int number) {
        CallType type = CallType.forNumber(number);
        return type == null ? CallType.CALL_TYPE_UNSPECIFIED : type;
    }

    public static WifiCallingPreference toWifiCallingPreference(int number) {
        WifiCallingPreference preference = WifiCallingPreference.forNumber(number);
        return preference == null ? WifiCallingPreference.WIFI_CALLING_PREFERENCE_UNKNOWN : preference;
    }

    public static String internetFailCauseName(int cause) {
        // Takes the internal value (wire number + 2). Values 0 and 1, and anything above 13, print
        // as UNRECOGNIZED.
        switch (cause) {
            case 2:
                return "INTERNET_CONNECTION_FAIL_CAUSE_NONE";
            case 3:
                return "INTERNET_CONNECTION_FAIL_CAUSE_UNKNOWN";
            case 4:
                return "INTERNET_CONNECTION_VALIDATION_FAILURE";
            case 5:
                return "INTERNET_CONNECTION_OOS";
            case 6:
                return "INTERNET_CONNECTION_PDN_FAILURE";
            case 7:
                return "INTERNET_CONNECTION_MOBILE_DATA_DISABLED";
            case 8:
                return "INTERNET_CONNECTION_DATA_ROAMING_DISABLED";
            case 9:
                return "INTERNET_CONNECTION_SIM_NOT_READY";
            case 10:
                return "INTERNET_CONNECTION_AIRPLANE_MODE_ENABLED";
            case 11:
                return "INTERNET_CONNECTION_NOT_DEFAULT_NETWORK";
            case 12:
                return "INTERNET_CONNECTION_WIFI_DISABLED";
            case 13:
                return "INTERNET_CONNECTION_WIFI_NOT_CONNECTED";
            default:
                return "UNRECOGNIZED";
        }
    }

    public static int toZeroBasedIndex(int value) {
        // Only 1 is special-cased and returns lox.b(). Every other value drops the +2 offset, for
        // example 5 gives 3 and 0 gives -2.
        if (value == 1) {
            return lox.b();
        }
        return value - 2;
    }

    public static int internetFailCauseFromNumber(int number) {
        // The inverse of subtracting 2 for wire numbers 0 to 11. Any other number returns 0, which
        // toModeOrDefault then replaces.
        switch (number) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            default:
                return 0;
        }
    }

    public static String protocolName(int protocol) {
        // Names internal protocol values 2 to 8, the same numbering protocolFromNumber produces.
        switch (protocol) {
            case 2:
                return "PROTOCOL_UNKNOWN";
            case 3:
                return "PROTOCOL_IP";
            case 4:
                return "PROTOCOL_IPV6";
            case 5:
                return "PROTOCOL_IPV4V6";
            case 6:
                return "PROTOCOL_PPP";
            case 7:
                return "PROTOCOL_NON_IP";
            case 8:
                return "PROTOCOL_UNSTRUCTURED";
            default:
                return "UNRECOGNIZED";
        }
    }

    public static int protocolToNumber(int protocol) {
        // For example, 4 (PROTOCOL_IPV6) gives wire number 2. protocolFromNumber(2) gives 4 back.
        return protocol - 2;
    }

    public static int protocolFromNumber(int number) {
        // Wire numbers 0 to 6 map to 2 to 8. Anything else gives 0, which toContentValues treats
        // as "use IP".
        switch (number) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Unknown signal levels print as UNRECOGNIZED instead of failing. For example, strength -100,
     * quality -10, SNR 5 with an unknown level prints "signalInfo={ssrsrp_rsrp_rscp_rssi=-100,
     * ssrsrq_rsrq_ecno=-10, sssinr_rssnr=5, signalLevel=UNRECOGNIZED}".
     */
    public static String describeSignalInfo(ConnectivityDetail signalInfo) {
        int signalStrength = signalInfo.signalStrength;
        int signalQuality = signalInfo.signalQuality;
        int signalNoiseRatio = signalInfo.signalNoiseRatio;
        SignalLevel level = SignalLevel.forNumber(signalInfo.signalLevel);
        return "signalInfo={ssrsrp_rsrp_rscp_rssi=" + signalStrength + ", ssrsrq_rsrq_ecno=" + signalQuality
                + ", sssinr_rssnr=" + signalNoiseRatio
                + ", signalLevel=" + (level == null ? SignalLevel.UNRECOGNIZED : level).name() + "}";
    }

    public static String transportTypeName(int transportType) {
        // Internal values 2 to 4. Anything else, including 0 and 1, is UNRECOGNIZED.
        switch (transportType) {
            case 2:
                return "TRANSPORT_TYPE_UNSPECIFIED";
            case 3:
                return "TRANSPORT_TYPE_CELLULAR";
            case 4:
                return "TRANSPORT_TYPE_WIFI";
            default:
                return "UNRECOGNIZED";
        }
    }

    // Maps a telephony network type to the generation of its access network.
    public static AccessNetworkType accessNetworkForNetworkType(int networkType) {
        switch (networkType) {
            case 1:
            case 2:
            case 16:
                return AccessNetworkType.ACCESS_NETWORK_2G;
            case 3:
            case 8:
            case 9:
            case 10:
            case 15:
            case 17:
                return AccessNetworkType.ACCESS_NETWORK_3G;
            case 13:
                return AccessNetworkType.ACCESS_NETWORK_4G;
            case 18:
                return AccessNetworkType.ACCESS_NETWORK_WIFI;
            case 20:
                return AccessNetworkType.ACCESS_NETWORK_5G;
            // Every type not listed, including 0, falls back to ACCESS_NETWORK_UNKNOWN.
            default:
                return AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
        }
    }

    public static String voiceServiceStateName(int state) {
        // Internal values 2 to 6, with the same +2 offset as the other name tables.
        switch (state) {
            case 2:
                return "VOICE_SERVICE_STATE_UNKNOWN";
            case 3:
                return "VOICE_SERVICE_STATE_IN_SERVICE";
            case 4:
                return "VOICE_SERVICE_STATE_OUT_OF_SERVICE";
            case 5:
                return "VOICE_SERVICE_STATE_POWER_OFF";
            case 6:
                return "VOICE_SERVICE_STATE_EMERGENCY_ONLY";
            default:
                return "UNRECOGNIZED";
        }
    }

    public static String getServiceClassName() {
        // The fully qualified name, which serves both to match running services and to build the
        // ComponentName for start and stop.
        return ConnectivityMonitorService.class.getName();
    }

    public static boolean isServiceRunning(Context context) {
        String serviceName = getServiceClassName();
        // Integer.MAX_VALUE puts no cap on the number of services returned. A match is by class
        // name only, so the package of the running service is not compared.
        for (ActivityManager.RunningServiceInfo info : context.getSystemService(ActivityManager.class)
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(info.service.getClassName())) {
                Log.i("ConnectivityMonitorServiceManager", ProtoEnums.surround(serviceName, "Service ", " is running..."));
                return true;
            }
        }
        Log.i("ConnectivityMonitorServiceManager", ProtoEnums.surround(serviceName, "Service ", " is not running..."));
        return false;
    }

    /**
     * Targets the service inside the caller's own package. A null return from startService and a
     * caught IllegalArgumentException or IllegalStateException both end in the "Could not start"
     * log, so neither escapes to the caller.
     */
    public static void startMonitorService(Context context) {
        String serviceName = getServiceClassName();
        Log.i("ConnectivityMonitorServiceManager", "Starting service ".concat(String.valueOf(serviceName)));
        ComponentName component = new ComponentName(context.getPackageName(), serviceName);
        ComponentName started;
        try {
            started = context.startService(new Intent().setComponent(component));
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e("ConnectivityMonitorServiceManager", "Could not start service: ".concat(e.toString()));
            // Clearing started here routes the exception case into the same null check below.
            started = null;
        }
        if (started == null) {
            Log.i("ConnectivityMonitorServiceManager", "Could not start service ".concat(component.toString()));
        }
    }

    public static void onFlagsChanged(Context context) {
        Log.i("ConnectivityMonitorServiceManager", "Phenotype flags changed");
        // Brings the service's running state in line with the flag. It starts the service only
        // when the flag is on and the service is not running, and stops it only when the flag is
        // off and it is running; the other two cases do nothing.
        boolean enabled = FeatureFlags2.isConnectivityMonitorEnabled();
        Log.i("ConnectivityMonitorServiceManager", "Flag isConnectivityMonitorEnabled is " + enabled + ".");
        if (enabled) {
            if (!isServiceRunning(context)) {
                startMonitorService(context);
            }
        } else if (isServiceRunning(context)) {
            String serviceName = getServiceClassName();
            Log.i("ConnectivityMonitorServiceManager", "Stopping service ".concat(String.valueOf(serviceName)));
            ComponentName component = new ComponentName(context.getPackageName(), serviceName);
            // stopService returning false only produces a log line; no retry follows.
            if (!context.stopService(new Intent().setComponent(component))) {
                Log.i("ConnectivityMonitorServiceManager", "Could not stop service ".concat(component.toString()));
            }
        }
    }

    /**
     * For example, mask 3 gives "3:{WWAN|WLAN}" and 0 gives "0:{NONE}". Only bits 1 and 2 are
     * named, so mask 4 gives "4:{}".
     */
    public static String transportMaskToString(int mask) {
        List<String> names = new ArrayList<>();
        if (mask == 0) {
            names.add("NONE");
        } else {
            if ((mask & 1) == 1) {
                names.add("WWAN");
            }
            if ((mask & 2) == 2) {
                names.add("WLAN");
            }
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = names.iterator();
        // Joins the names with "|" and puts no separator after the last one.
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) "|");
            }
        }
        return mask + ":{" + builder.toString() + "}";
    }

    public static Duration sampleInterval() {
        // These five durations read their flag on every call, so a flag change takes effect on the
        // next read.
        return Duration.ofMillis(MonitorFlags.sampleIntervalMillis());
    }

    public static Duration sampleDelay() {
        return Duration.ofMillis(MonitorFlags.sampleDelayMillis());
    }

    public static Duration checkInterval() {
        return Duration.ofMillis(MonitorFlags.checkIntervalMillis());
    }

    public static Duration maxInterval() {
        return Duration.ofMillis(MonitorFlags.maxIntervalMillis());
    }

    public static Duration minInterval() {
        return Duration.ofMillis(MonitorFlags.minIntervalMillis());
    }

    // Builds a telephony carriers row for the given APN and subscription.
    public static ContentValues toContentValues(ApnSetting2 apnConfig, int subId) {
        ContentValues values = new ContentValues();
        values.put("name", apnConfig.entryName);
        values.put("apn", apnConfig.apn);
        int typeBitmask = apnConfig.apnTypeBitmask;
        List<String> types = new ArrayList<>();
        // The 0x11 test adds "default" when either bit 1 or bit 0x10 is set, so 0x10 alone yields
        // both "default" and "hipri". For example, 0x12 gives default, mms, hipri. Bit 0x400 and
        // bits above 0x800 add no type.
        if ((typeBitmask & 0x11) != 0) {
            types.add("default");
        }
        if ((typeBitmask & 2) != 0) {
            types.add("mms");
        }
        if ((typeBitmask & 4) != 0) {
            types.add("supl");
        }
        if ((typeBitmask & 8) != 0) {
            types.add("dun");
        }
        if ((typeBitmask & 0x10) != 0) {
            types.add("hipri");
        }
        if ((typeBitmask & 0x20) != 0) {
            types.add("fota");
        }
        if ((typeBitmask & 0x40) != 0) {
            types.add("ims");
        }
        if ((typeBitmask & 0x80) != 0) {
            types.add("cbs");
        }
        if ((typeBitmask & 0x100) != 0) {
            types.add("ia");
        }
        if ((typeBitmask & 0x200) != 0) {
            types.add("emergency");
        }
        if ((typeBitmask & 0x800) != 0) {
            types.add("xcap");
        }
        values.put("type", msr.am(types, ",", null, null, null, 62));
        // Unknown wire numbers give 0, and 0 is replaced by 1. protocolToString(1) falls to its
        // default and yields "IP". For example, wire 2 gives 4, which is "IPV6", and wire 99 gives
        // "IP".
        int protocol = protocolFromNumber(apnConfig.protocol);
        values.put("protocol", protocolToString(protocol == 0 ? 1 : protocol));
        int roamingProtocol = protocolFromNumber(apnConfig.roamingProtocol);
        values.put("roaming_protocol", protocolToString(roamingProtocol == 0 ? 1 : roamingProtocol));
        values.put("carrier_enabled", Integer.valueOf(apnConfig.carrierEnabled ? 1 : 0));
        values.put("network_type_bitmask", Integer.valueOf(apnConfig.networkTypeBitmask));
        // The same boxed 1 is reused for edited, user_visible and user_editable.
        Integer one = 1;
        values.put("edited", one);
        values.put("sub_id", Integer.valueOf(subId));
        values.put("proxy", apnConfig.proxy);
        int port = apnConfig.port;
        // A port of -1 leaves the column out. mmsPort below follows the same rule.
        if (port != -1) {
            values.put("port", Integer.valueOf(port));
        }
        values.put("mmsc", apnConfig.mmsc);
        values.put("mmsproxy", apnConfig.mmsProxy);
        int mmsPort = apnConfig.mmsPort;
        if (mmsPort != -1) {
            values.put("mmsport", Integer.valueOf(mmsPort));
        }
        values.put("user", apnConfig.user);
        values.put("password", apnConfig.password);
        String numeric = apnConfig.operatorNumeric;
        // The first three characters become mcc and the rest mnc, for example "12345" gives mcc
        // "123" and mnc "45". Strings shorter than five characters set none of numeric, mcc and
        // mnc.
        if (numeric.length() >= 5) {
            values.put("numeric", numeric);
            values.put("mcc", numeric.substring(0, 3));
            values.put("mnc", numeric.substring(3));
        }
        int carrierId = apnConfig.carrierId;
        // Only carrierId uses -1 for absent. profileId uses 0, and the two MTUs are written only
        // when positive.
        if (carrierId != -1) {
            values.put("carrier_id", Integer.valueOf(carrierId));
        }
        int profileId = apnConfig.profileId;
        if (profileId != 0) {
            values.put("profile_id", Integer.valueOf(profileId));
        }
        int mtuV4 = apnConfig.mtuV4;
        if (mtuV4 > 0) {
            values.put("mtu_v4", Integer.valueOf(mtuV4));
        }
        int mtuV6 = apnConfig.mtuV6;
        if (mtuV6 > 0) {
            values.put("mtu_v6", Integer.valueOf(mtuV6));
        }
        values.put("user_visible", one);
        values.put("user_editable", one);
        // A 0 from fromNumber becomes 1. After subtracting 2, only 2, 3 and 4 map to
        // authtype 1, 2 and 3, and any other value leaves the column out. For example, 5 becomes
        // 3, which gives authtype 2.
        int authType = ProtoEnums.fromNumber(apnConfig.authType);
        if (authType == 0) {
            authType = 1;
        }
        authType -= 2;
        int authTypeValue;
        switch (authType) {
            case 2:
                authTypeValue = 1;
                break;
            case 3:
                authTypeValue = 2;
                break;
            case 4:
                authTypeValue = 3;
                break;
            default:
                authTypeValue = -1;
                break;
        }
        if (authTypeValue != -1) {
            values.put("authtype", Integer.valueOf(authTypeValue));
        }
        // Unlike authtype, mvno_type is always written. After the 0-to-1 default and the -2 shift,
        // only 1 to 4 give spn, imsi, gid and iccid. For example, fromNumber 4 gives 2, which is
        // "imsi", and a 0 becomes 1, then -1, giving "".
        int mvnoType = ProtoEnums.fromNumber(apnConfig.mvnoType);
        if (mvnoType == 0) {
            mvnoType = 1;
        }
        mvnoType -= 2;
        String mvnoTypeName;
        switch (mvnoType) {
            case 1:
                mvnoTypeName = "spn";
                break;
            case 2:
                mvnoTypeName = "imsi";
                break;
            case 3:
                mvnoTypeName = "gid";
                break;
            case 4:
                mvnoTypeName = "iccid";
                break;
            default:
                mvnoTypeName = "";
                break;
        }
        values.put("mvno_type", mvnoTypeName);
        return values;
    }

    /**
     * Matching is case-insensitive under Locale.ROOT, so "ipv6" gives 4. Null, empty and unknown
     * strings all give 2, the internal value named PROTOCOL_UNKNOWN.
     */
    public static int protocolFromString(String protocol) {
        if (protocol != null && protocol.length() != 0) {
            switch (protocol.toUpperCase(Locale.ROOT)) {
                case "IPV4V6":
                    return 5;
                case "NON_IP":
                    return 7;
                case "IP":
                    return 3;
                case "PPP":
                    return 6;
                case "IPV6":
                    return 4;
                case "UNSTRUCTURED":
                    return 8;
                default:
                    return 2;
            }
        }
        return 2;
    }

    public static String protocolToString(int protocol) {
        // Takes the internal value and drops the +2 offset, for example 5 gives 3, which is
        // "IPV4V6". Every unmatched value, including 2, returns "IP", so an unknown protocol
        // string comes back from protocolFromString and then protocolToString as "IP".
        switch (protocol - 2) {
            case 1:
                return "IP";
            case 2:
                return "IPV6";
            case 3:
                return "IPV4V6";
            case 4:
                return "PPP";
            case 5:
                return "NON_IP";
            case 6:
                return "UNSTRUCTURED";
            default:
                return "IP";
        }
    }

    public static Duration reportInterval() {
        // This one reads through MonitorFlags.INSTANCE.get(), where the other intervals use static
        // MonitorFlags methods.
        return Duration.ofMillis(MonitorFlags.INSTANCE.get().reportIntervalMillis());
    }

    public static Duration getSampleInterval() {
        // Reads the same flag as sampleInterval, so for a given flag state the two return equal
        // durations. getMaxInterval and getMinInterval likewise match maxInterval and minInterval.
        return Duration.ofMillis(MonitorFlags.sampleIntervalMillis());
    }

    public static Duration getMaxInterval() {
        return Duration.ofMillis(MonitorFlags.maxIntervalMillis());
    }

    public static Duration getMinInterval() {
        return Duration.ofMillis(MonitorFlags.minIntervalMillis());
    }

    public String getClassSimpleName() {
        String name = getClass().getName();
        // 36 is the '$' character code, so "a.Outer$Inner" gives "Inner". With no '$', lastIndexOf
        // gives -1 and the full name, package included, is returned.
        return name.substring(name.lastIndexOf(36) + 1);
    }

    public void onStart() {
    }

    /**
     * Handles no message: returns false for every message, null included. handleMessageFailure
     * does the same.
     */
    public boolean handleMessage(Message msg) {
        return false;
    }

    public boolean handleMessageFailure(Message msg) {
        return false;
    }

    public void onStop() {
    }

    /**
     * Both marker constructors ignore their argument and set no state.
     */
    protected MetricEvent(byte[] marker) {
    }

    public MetricEvent(int marker) {
    }

    // How long the recovery services wait for each step, read from the diagnostic flags on every
    // call.

    /** The first check for mobile data service before any recovery step. */
    public static Duration getCellularDuration() {
        // Duration.ofMillis accepts any long, so a zero or negative flag value produces a zero or
        // negative timeout here and in the waits below.
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getMobileDataAvailabilityCheckTimeoutMs());
    }

    /** The wait for a forced carrier settings (OTA) update to complete. */
    public static Duration getPollDuration() {
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryOtaCompletionTimeoutMs());
    }

    /** The wait for service to come back after the recovery actions. */
    public static Duration getBackoffDuration() {
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryWaitTimeoutMs());
    }

    /** The wait for service to go down after a modem reboot or restart actions. */
    public static Duration getCacheDuration() {
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryServiceLostTimeoutMs());
    }

    /** The wait for IMS registration once voice service is back. */
    public static Duration getImsWaitDuration() {
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryImsWaitTimeoutMs());
    }

    /** The wait for the phone number once voice service is back. */
    public static Duration getPhoneNumberWaitDuration() {
        return Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getFlags().getRecoveryPhoneNumberWaitTimeoutMs());
    }
}
