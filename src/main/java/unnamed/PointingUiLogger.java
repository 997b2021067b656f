/*
 * Collects the telemetry of one pointing-screen session into a single Telemetry message builder
 * and sends it when the session ends. Callers open a session with logSessionStart, then report UI
 * events, states, sensor readings and transmissions through the log methods, and close it with
 * logSessionEnd. That call stamps the header, flushes the open pointing interval and any pending
 * transmissions, closes the three duration counters, wraps the built Telemetry in a DeviceStatus
 * and hands it to the executor. Signal strength, compass accuracy and heading error are kept as
 * per-value duration and count maps between calls. Every instance method is synchronized on this
 * logger, so the session builder, the counters and the pending list are read and written under one
 * lock.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PointingUiLogger {
    /**
     * Shared logging handle. Every log statement in this class attaches the same config metadata
     * key and value before formatting its message.
     */
    public static final AppLogger LOGGER = AppLogger.create(
            "com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger");
    /**
     * A second public name for the same logger object; both fields refer to one instance.
     */
    public static final AppLogger logger = LOGGER;

    /**
     * The session message under construction. Every log method writes into it, logSessionStart
     * gives it a header, and logSessionEnd builds it, sends it and clears it for the next session.
     */
    final MessageBuilder sessionBuilder = Telemetry.DEFAULT_INSTANCE.newBuilder();

    /**
     * The event the older send-datagram step (SendDatagramStateTask) appends its state items to,
     * in the older event message (PointingUiEvent). Nothing sends it: the current logger sends
     * send-datagram states in the session (logSendDatagramState).
     */
    public final jcr eventBuilder = new jcr(PointingUiEvent.DEFAULT_INSTANCE);

    /**
     * Used only by logSessionEnd, which passes it the finished DeviceStatus to run.
     */
    private final ListeningExecutorService executor;

    public final Context context;

    /**
     * Holds the ProtoTimestamp at which the open pointing interval began, or is empty when none is
     * open. logPointingStart fills it only when it is empty, and logPointingEnd or logSessionEnd
     * turn it into an lxa record and empty it again, so at most one interval is open at a time.
     */
    Optional pointingStart = Optional.empty();

    /**
     * SensorReading builders created by logTransmissionStart and not yet ended. logTransmissionEnd
     * takes out one match through removePendingTransmission, and logSessionEnd moves whatever is
     * left into the session without an end time.
     */
    public final List pendingTransmissions = new ArrayList();

    /**
     * Time at which the current signal-strength level began. It is TimeUtil.EPOCH until
     * logSessionStart sets it, and logSessionEnd sets it back to EPOCH.
     */
    private ProtoTimestamp ntnSignalStrengthStart = TimeUtil.EPOCH;
    /**
     * Level reported by the previous logNtnSignalStrengthLevel call. It is -1 before the first
     * call, and logSessionEnd leaves it at -1 after closing the last interval.
     */
    private int ntnSignalStrengthLevel = -1;
    /**
     * Per-level totals: the key is a level, and the value is a DurationCount holding the summed
     * time spent at that level and how many intervals were closed there.
     * logContinuousSignalStrengthChangeEvent and logSessionEnd put it into a record and then empty
     * it.
     */
    private final Map ntnSignalStrengthCounts = new ConcurrentHashMap();

    /**
     * Start of the current compass accuracy interval. It has the same lifecycle as
     * ntnSignalStrengthStart: set by logSessionStart and reset to EPOCH by logSessionEnd.
     */
    private ProtoTimestamp compassAccuracyStart = TimeUtil.EPOCH;
    /**
     * Per-accuracy totals of time and interval count, keyed by the accuracy value.
     * logContinuousCompassAccuracyChangeEvent and logSessionEnd put it into a record and then
     * empty it.
     */
    private final Map compassAccuracyCounts = new ConcurrentHashMap();
    /**
     * Accuracy reported by the previous logCompassAccuracy call; -1 before the first call and
     * after logSessionEnd.
     */
    private int compassAccuracy = -1;

    /**
     * Bucket of the most recent heading error. While it is HEADING_ERROR_UNKNOWN, a bucket change
     * writes no record to the session.
     */
    private HeadingRange headingErrorBucket =
        HeadingRange.HEADING_ERROR_UNKNOWN;
    /**
     * When the current bucket began. It becomes the time stored in the DeviceState record written
     * when the bucket is left.
     */
    private ProtoTimestamp headingErrorStart = TimeUtil.EPOCH;
    /**
     * Heading error totals for the current bucket, keyed by the raw degree value passed to
     * logHeadingError rather than by the bucket.
     */
    private final Map headingErrorCounts = new ConcurrentHashMap();
    /**
     * Time of the previous logHeadingError call, or of logSessionStart. It measures the interval
     * credited to the next reported value.
     */
    private ProtoTimestamp headingStart = TimeUtil.EPOCH;

    /**
     * Only stores the two references. No session is open until logSessionStart runs, so the
     * counter start times are still EPOCH.
     */
    public PointingUiLogger(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Gets the elapsed time from the first timestamp to the second by converting both to Instant,
     * taking Duration.between and converting back to a duration message. Example: a start at 2 s
     * and an end at 7 s give 5 s. A second timestamp earlier than the first gives a negative
     * duration, because Duration.between keeps the sign.
     */
    private static final DebounceWindow durationBetween(ProtoTimestamp protoTimestamp1,
        ProtoTimestamp protoTimestamp2) {
        return StringUtils.toProtoDuration(Duration.between(StringUtils.toInstant(protoTimestamp1), StringUtils.toInstant(protoTimestamp2)));
    }

    /**
     * Sums two duration messages by converting both to Duration and adding them. Example: 3 s plus
     * 5 s gives 8 s. Duration.plus throws ArithmeticException if the sum overflows.
     */
    private static final DebounceWindow addDurations(DebounceWindow durationProto1,
        DebounceWindow durationProto2) {
        return StringUtils.toProtoDuration(
            StringUtils.fromDuration(durationProto1).plus(StringUtils.fromDuration(durationProto2)));
    }

    /**
     * Closes the interval of the previous accuracy value and opens one for i. The time since
     * compassAccuracyStart is added to the previous value's DurationCount, whose count goes up by
     * one, and then i and the current time become the new state. Example: accuracy 2 held from
     * t=10 s, then a call with 3 at t=14 s, adds 4 s and one count under key 2; key 3 gets nothing
     * until the next call closes its interval.
     */
    public final synchronized void logCompassAccuracy(int i) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logCompassAccuracy", 303, "PointingUiLogger.java")).log("logCompassAccuracy %d", i);
        // The key is the previous value, not i. The first call after construction or after
        // logSessionEnd credits key -1.
        int n = this.compassAccuracy;
        Map map = this.compassAccuracyCounts;
        DurationCount durationCount = (DurationCount) map.get((Integer) n);
        // A value seen for the first time starts from a zero duration and a zero count, so the
        // update below leaves it at count 1.
        if (durationCount == null) {
            MessageBuilder builder = DurationCount.DEFAULT_INSTANCE.newBuilder();
            DebounceWindow durationProto = DurationUtil.ZERO;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ProtoMessage mutable = builder.message;
            DurationCount durationCount2 = (DurationCount) mutable;
            // getClass throws NullPointerException for a null value before anything is stored; the
            // same check precedes each message assignment in this class.
            durationProto.getClass();
            durationCount2.duration = durationProto;
            durationCount2.bitField |= 0x1;
            if (!mutable.isMutable()) {
                builder.ensureMutable();
            }
            DurationCount durationCount3 = (DurationCount) builder.message;
            durationCount3.bitField |= 0x2;
            durationCount3.count = 0;
            durationCount = (DurationCount) builder.build();
        }
        // One now value both ends this interval and starts the next, so no time falls between two
        // consecutive intervals.
        ProtoTimestamp protoTimestamp3 = TimeUtil.now();
        DebounceWindow durationProto2 = durationBetween(this.compassAccuracyStart, protoTimestamp3);
        Integer integer = this.compassAccuracy;
        MessageBuilder builder2 = DurationCount.DEFAULT_INSTANCE.newBuilder();
        // An unset duration field reads as the default duration message, so the sum below still
        // has two operands.
        DebounceWindow durationProto3 = durationCount.duration;
        if (durationProto3 == null) {
            durationProto3 = DebounceWindow.DEFAULT_INSTANCE;
        }
        DebounceWindow durationProto4 = addDurations(durationProto3, durationProto2);
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        ProtoMessage mutable2 = builder2.message;
        DurationCount durationCount4 = (DurationCount) mutable2;
        durationProto4.getClass();
        durationCount4.duration = durationProto4;
        durationCount4.bitField |= 0x1;
        // The int count only grows here, by one for each closed interval.
        int i2 = durationCount.count + 1;
        if (!mutable2.isMutable()) {
            builder2.ensureMutable();
        }
        DurationCount durationCount5 = (DurationCount) builder2.message;
        durationCount5.bitField |= 0x2;
        durationCount5.count = i2;
        // The entry is replaced with a freshly built DurationCount rather than changed in place.
        map.put((Integer) integer, (DurationCount) builder2.build());
        // The state moves to i only after the previous value has been credited. Swapping these
        // steps would credit the elapsed time to i instead.
        this.compassAccuracy = i;
        this.compassAccuracyStart = (ProtoTimestamp) protoTimestamp3;
    }

    /**
     * Records only the moment of the dismissal: the current time is appended to the session's
     * compassCalibrationDismissals list, with no other payload.
     */
    public final synchronized void logCompassCalibrationDismiss() {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logCompassCalibrationDismiss", 333, "PointingUiLogger.java")).log("logCompassCalibrationDismiss");
        MessageBuilder session = this.sessionBuilder;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) session.message;
        protoTimestamp2.getClass();
        ProtoList protoList2 = telemetry2.compassCalibrationDismissals;
        // A repeated field that is not mutable is replaced by a mutable copy before the add. Every
        // repeated field written in this class goes through the same step.
        if (!protoList2.isMutable()) {
            telemetry2.compassCalibrationDismissals = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.compassCalibrationDismissals.add(protoTimestamp2);
    }

    /**
     * Has the same shape as logCompassCalibrationDismiss, appending the current time to
     * compassSnackbarActions.
     */
    public final synchronized void logCompassSnackbarAction() {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logCompassSnackbarAction", 338, "PointingUiLogger.java")).log("logCompassSnackbarAction");
        MessageBuilder session = this.sessionBuilder;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) session.message;
        protoTimestamp2.getClass();
        ProtoList protoList2 = telemetry2.compassSnackbarActions;
        if (!protoList2.isMutable()) {
            telemetry2.compassSnackbarActions = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.compassSnackbarActions.add(protoTimestamp2);
    }

    /**
     * Writes a Quality record holding the accuracy enum number and the current time, attaches the
     * compass accuracy totals gathered since the last flush, adds the record to the session and
     * empties the totals. compassAccuracy and compassAccuracyStart stay as they are, so the
     * interval in progress is credited into the emptied map at the next logCompassAccuracy call.
     */
    public final synchronized void logContinuousCompassAccuracyChangeEvent(ContinuousCompassAccuracy accuracyChange) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logContinuousCompassAccuracyChangeEvent", 323, "PointingUiLogger.java"))
                .log("logContinuousCompassAccuracyChangeEvent %s", accuracyChange);
        MessageBuilder builder = Quality.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        Quality quality2 = (Quality) builder.message;
        // Stores the enum's number, not the enum object.
        quality2.value = accuracyChange.number;
        quality2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        Quality quality3 = (Quality) builder.message;
        protoTimestamp2.getClass();
        quality3.timestamp = protoTimestamp2;
        quality3.bitField |= 0x2;
        Map map = this.compassAccuracyCounts;
        // The totals are handed over before the clear below; clearing first would attach an empty
        // map.
        builder.putAllOptions(map);
        messageBuilder2.addChild(builder);
        // The map empties after the record is added to the session, so each record covers only the
        // time since the previous flush.
        map.clear();
    }

    /**
     * Uses the same pattern as logContinuousCompassAccuracyChangeEvent for signal strength. A
     * Heading record carries the signal-strength enum number, the current time and the per-level
     * totals, is added to the session through addSibling, and the totals map is then emptied. The
     * current level and its start time are kept.
     */
    public final synchronized void logContinuousSignalStrengthChangeEvent(ContinuousSignalStrength signalStrengthChange) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logContinuousSignalStrengthChangeEvent", 214, "PointingUiLogger.java"))
                .log("logContinuousSignalStrengthChangeEvent %s", signalStrengthChange);
        MessageBuilder builder = Heading.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        Heading heading2 = (Heading) builder.message;
        heading2.value = signalStrengthChange.number;
        heading2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        Heading heading3 = (Heading) builder.message;
        protoTimestamp2.getClass();
        heading3.timestamp = protoTimestamp2;
        heading3.bitField |= 0x2;
        Map map = this.ntnSignalStrengthCounts;
        builder.putAllProperties(map);
        messageBuilder2.addSibling(builder);
        // Cleared after addSibling, so the next change event or logSessionEnd starts from the
        // levels closed after this point.
        map.clear();
    }

    /**
     * Records which end button was pressed as a Mode entry, holding the enum number and the
     * current time, and appends it to the session's endButtonClicks list.
     */
    public final synchronized void logEndButtonClick(EndButtonType endButtonChange) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logEndButtonClick", 290, "PointingUiLogger.java")).log("logEndButtonClick %s", endButtonChange);
        MessageBuilder builder = Mode.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        Mode mode2 = (Mode) builder.message;
        mode2.value = endButtonChange.number;
        mode2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        Mode mode3 = (Mode) builder.message;
        protoTimestamp2.getClass();
        mode3.timestamp = protoTimestamp2;
        mode3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        // The entry is built and null-checked before it enters the list.
        Mode mode4 = (Mode) builder.build();
        mode4.getClass();
        ProtoList protoList2 = telemetry2.endButtonClicks;
        if (!protoList2.isMutable()) {
            telemetry2.endButtonClicks = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.endButtonClicks.add(mode4);
    }

    /**
     * Records a fold change as a Source entry, holding the enum number and the current time, in
     * the session's foldStates list.
     */
    public final synchronized void logFoldState(FoldChange foldChange) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logFoldState", 256, "PointingUiLogger.java")).log("logFoldState %s", foldChange);
        MessageBuilder builder = Source.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        Source source2 = (Source) builder.message;
        source2.value = foldChange.number;
        source2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        Source source3 = (Source) builder.message;
        protoTimestamp2.getClass();
        source3.timestamp = protoTimestamp2;
        source3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        Source source4 = (Source) builder.build();
        source4.getClass();
        ProtoList protoList2 = telemetry2.foldStates;
        if (!protoList2.isMutable()) {
            telemetry2.foldStates = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.foldStates.add(source4);
    }

    /**
     * Records a fullscreen transition as an EventRecord. reasonCase 2 marks the shared reason
     * field as holding a fullscreen reason; logOverlayTransitionReason writes the same field with
     * case 1.
     */
    public final synchronized void logFullscreenTransitionReason(FullscreenTransitionReason transitionReason) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logFullscreenTransitionReason", 281, "PointingUiLogger.java"))
                .log("logFullscreenTransitionReason %s", transitionReason);
        MessageBuilder builder = EventRecord.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        EventRecord eventRecord2 = (EventRecord) builder.message;
        eventRecord2.reason = transitionReason.number;
        // reasonCase has to match the enum whose number was just stored, or a reader would
        // interpret the number as the other kind of reason.
        eventRecord2.reasonCase = 2;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        EventRecord eventRecord3 = (EventRecord) builder.message;
        protoTimestamp2.getClass();
        eventRecord3.timestamp = protoTimestamp2;
        eventRecord3.bitField |= 0x1;
        messageBuilder2.addMatcher((EventRecord) builder.build());
    }

    /**
     * Tracks heading error in two layers. First the degree value is mapped to a HeadingRange
     * bucket; when the bucket changes from a known one, a DeviceState record with the old bucket,
     * its start time and the per-value totals is added to the session's headingErrors list. Then
     * the time since the previous call is added to the DurationCount of the raw value i. Unlike
     * logCompassAccuracy, the elapsed interval is credited to the new value rather than the
     * previous one.
     */
    public final synchronized void logHeadingError(int i) {
        // Bucket the heading error in degrees; negative means unknown.
        HeadingRange headingErrorBucket2;
        // Each upper boundary is exclusive. Example: 14 maps to ZERO_TO_FIFTEEN, 15 to
        // FIFTEEN_TO_THIRTY, 89 to SIXTY_TO_NINETY and 90 to NINETY_TO_ONE_TWENTY.
        if (i < 0) {
            headingErrorBucket2 = HeadingRange.HEADING_ERROR_UNKNOWN;
        } else if (i < 15) {
            headingErrorBucket2 = HeadingRange.ZERO_TO_FIFTEEN;
        } else if (i < 30) {
            headingErrorBucket2 = HeadingRange.FIFTEEN_TO_THIRTY;
        } else if (i < 45) {
            headingErrorBucket2 = HeadingRange.THIRTY_TO_FORTY_FIVE;
        } else if (i < 60) {
            headingErrorBucket2 = HeadingRange.FORTY_FIVE_TO_SIXTY;
        } else if (i < 90) {
            headingErrorBucket2 = HeadingRange.SIXTY_TO_NINETY;
        } else if (i < 120) {
            headingErrorBucket2 = HeadingRange.NINETY_TO_ONE_TWENTY;
        } else if (i < 150) {
            headingErrorBucket2 = HeadingRange.ONE_TWENTY_TO_ONE_FIFTY;
        } else if (i < 150 || i >= 180) {
            headingErrorBucket2 = HeadingRange.GREATER_THAN_ONE_EIGHTY;
        } else {
            headingErrorBucket2 = HeadingRange.ONE_FIFTY_TO_ONE_EIGHTY;
        }
        // Nothing is written while the bucket stays the same; only the per-value totals below
        // grow.
        if (!headingErrorBucket2.equals(this.headingErrorBucket)) {
            // Leaving the unknown bucket writes no record and does not clear the totals, so
            // entries gathered while unknown carry into the next bucket's record.
            if (!this.headingErrorBucket.equals(HeadingRange.HEADING_ERROR_UNKNOWN)) {
                ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                        "logHeadingError", 372, "PointingUiLogger.java"))
                        .log("logHeadingError last heading error bucket: %s", this.headingErrorBucket);
                MessageBuilder session = this.sessionBuilder;
                MessageBuilder builder2 = DeviceState.DEFAULT_INSTANCE.newBuilder();
                HeadingRange headingErrorBucket3 = this.headingErrorBucket;
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                ProtoMessage mutable = builder2.message;
                DeviceState deviceState = (DeviceState) mutable;
                // The record holds the number of the bucket being left, not the new one.
                deviceState.value = headingErrorBucket3.number;
                deviceState.bitField |= 0x1;
                ProtoTimestamp protoTimestamp2 = this.headingErrorStart;
                if (!mutable.isMutable()) {
                    builder2.ensureMutable();
                }
                DeviceState deviceState2 = (DeviceState) builder2.message;
                protoTimestamp2.getClass();
                // The stored time is when the old bucket began. The record has no end time, and
                // the new bucket's start is set just below.
                deviceState2.payload = protoTimestamp2;
                deviceState2.bitField |= 0x2;
                Map map = this.headingErrorCounts;
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                DeviceState deviceState3 = (DeviceState) builder2.message;
                lpi mapLite = deviceState3.data;
                // The record's map field is replaced by a mutable copy if needed and then receives
                // every entry of headingErrorCounts.
                if (!mapLite.mutable) {
                    deviceState3.data = mapLite.mutableCopy();
                }
                deviceState3.data.putAll(map);
                if (!session.message.isMutable()) {
                    session.ensureMutable();
                }
                Telemetry telemetry2 = (Telemetry) session.message;
                DeviceState deviceState4 = (DeviceState) builder2.build();
                deviceState4.getClass();
                ProtoList protoList2 = telemetry2.headingErrors;
                if (!protoList2.isMutable()) {
                    telemetry2.headingErrors = ProtoMessage.mutableCopyOf(protoList2);
                }
                telemetry2.headingErrors.add(deviceState4);
                // Cleared after the record has received the totals, so the new bucket starts
                // counting from empty.
                map.clear();
            }
            // The new bucket and its start time are set even when the old bucket was unknown and
            // no record was written.
            this.headingErrorBucket = headingErrorBucket2;
            this.headingErrorStart = TimeUtil.now();
        }
        Map map2 = this.headingErrorCounts;
        // The key is the raw degree value, so 47 and 50 are separate entries within the same
        // bucket.
        Integer integer = i;
        DurationCount durationCount2 = (DurationCount) map2.get((Integer) integer);
        // A first sighting of a value starts at zero duration and zero count, as in
        // logCompassAccuracy.
        if (durationCount2 == null) {
            MessageBuilder builder3 = DurationCount.DEFAULT_INSTANCE.newBuilder();
            DebounceWindow durationProto2 = DurationUtil.ZERO;
            if (!builder3.message.isMutable()) {
                builder3.ensureMutable();
            }
            ProtoMessage mutable2 = builder3.message;
            DurationCount durationCount3 = (DurationCount) mutable2;
            durationProto2.getClass();
            durationCount3.duration = durationProto2;
            durationCount3.bitField |= 0x1;
            if (!mutable2.isMutable()) {
                builder3.ensureMutable();
            }
            DurationCount durationCount4 = (DurationCount) builder3.message;
            durationCount4.bitField |= 0x2;
            durationCount4.count = 0;
            durationCount2 = (DurationCount) builder3.build();
        }
        ProtoTimestamp protoTimestamp3 = TimeUtil.now();
        // The interval runs from the previous call, or from logSessionStart, to now. Example: with
        // headingStart at 0 s, a call with 20 at t=3 s gives key 20 3 s and count 1, and another
        // call with 20 at t=5 s raises it to 5 s and count 2.
        DebounceWindow durationProto3 = durationBetween(this.headingStart, protoTimestamp3);
        MessageBuilder builder4 = DurationCount.DEFAULT_INSTANCE.newBuilder();
        DebounceWindow durationProto4 = durationCount2.duration;
        if (durationProto4 == null) {
            durationProto4 = DebounceWindow.DEFAULT_INSTANCE;
        }
        DebounceWindow durationProto5 = addDurations(durationProto4, durationProto3);
        if (!builder4.message.isMutable()) {
            builder4.ensureMutable();
        }
        ProtoMessage mutable3 = builder4.message;
        DurationCount durationCount5 = (DurationCount) mutable3;
        durationProto5.getClass();
        durationCount5.duration = durationProto5;
        durationCount5.bitField |= 0x1;
        int i2 = durationCount2.count + 1;
        if (!mutable3.isMutable()) {
            builder4.ensureMutable();
        }
        DurationCount durationCount6 = (DurationCount) builder4.message;
        durationCount6.bitField |= 0x2;
        durationCount6.count = i2;
        map2.put((Integer) integer, (DurationCount) builder4.build());
        // Only headingStart moves on every call; headingErrorStart moves only when the bucket
        // changes.
        this.headingStart = (ProtoTimestamp) protoTimestamp3;
    }

    /**
     * Appends the current time to noTouchAreaDismissals; like the other dismiss and action
     * loggers, it carries no other data.
     */
    public final synchronized void logNoTouchAreaDismiss() {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logNoTouchAreaDismiss", 298, "PointingUiLogger.java")).log("logNoTouchAreaDismiss");
        MessageBuilder session = this.sessionBuilder;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) session.message;
        protoTimestamp2.getClass();
        ProtoList protoList2 = telemetry2.noTouchAreaDismissals;
        if (!protoList2.isMutable()) {
            telemetry2.noTouchAreaDismissals = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.noTouchAreaDismissals.add(protoTimestamp2);
    }

    /**
     * Applies the same interval accounting as logCompassAccuracy to signal-strength levels. The
     * time since ntnSignalStrengthStart is added to the previous level's DurationCount with one
     * more count, and then i and now become the current level and start. Its trace line is the
     * only one here written at verbose rather than info level.
     */
    public final synchronized void logNtnSignalStrengthLevel(int i) {
        ((LogStatement) ((LogStatement) LOGGER.atVerbose().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logNtnSignalStrengthLevel", 194, "PointingUiLogger.java")).log("logNtnSignalStrengthLevel %d", i);
        // The previous level is the key; level i receives time only when a later call closes its
        // interval.
        int i2 = this.ntnSignalStrengthLevel;
        Map map = this.ntnSignalStrengthCounts;
        DurationCount durationCount = (DurationCount) map.get((Integer) i2);
        if (durationCount == null) {
            MessageBuilder builder = DurationCount.DEFAULT_INSTANCE.newBuilder();
            DebounceWindow durationProto = DurationUtil.ZERO;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ProtoMessage mutable = builder.message;
            DurationCount durationCount2 = (DurationCount) mutable;
            durationProto.getClass();
            durationCount2.duration = durationProto;
            durationCount2.bitField |= 0x1;
            if (!mutable.isMutable()) {
                builder.ensureMutable();
            }
            DurationCount durationCount3 = (DurationCount) builder.message;
            durationCount3.bitField |= 0x2;
            durationCount3.count = 0;
            durationCount = (DurationCount) builder.build();
        }
        ProtoTimestamp protoTimestamp3 = TimeUtil.now();
        // Example: level 3 set at t=20 s and a call with 1 at t=26 s add 6 s and one count under
        // key 3.
        DebounceWindow durationProto2 = durationBetween(this.ntnSignalStrengthStart, protoTimestamp3);
        Integer integer = this.ntnSignalStrengthLevel;
        MessageBuilder builder2 = DurationCount.DEFAULT_INSTANCE.newBuilder();
        DebounceWindow durationProto3 = durationCount.duration;
        if (durationProto3 == null) {
            durationProto3 = DebounceWindow.DEFAULT_INSTANCE;
        }
        DebounceWindow durationProto4 = addDurations(durationProto3, durationProto2);
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        ProtoMessage mutable2 = builder2.message;
        DurationCount durationCount4 = (DurationCount) mutable2;
        durationProto4.getClass();
        durationCount4.duration = durationProto4;
        durationCount4.bitField |= 0x1;
        int i3 = durationCount.count + 1;
        if (!mutable2.isMutable()) {
            builder2.ensureMutable();
        }
        DurationCount durationCount5 = (DurationCount) builder2.message;
        durationCount5.bitField |= 0x2;
        durationCount5.count = i3;
        map.put((Integer) integer, (DurationCount) builder2.build());
        // The level and its start change only after the previous interval is stored; the opposite
        // order would credit the time to the new level.
        this.ntnSignalStrengthLevel = i;
        this.ntnSignalStrengthStart = (ProtoTimestamp) protoTimestamp3;
    }

    public final synchronized void logOverlayTransitionReason(OverlayTransitionReason overlayTransitionReason) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logOverlayTransitionReason", 272, "PointingUiLogger.java"))
                .log("logOverlayTransitionReason %s", overlayTransitionReason);
        MessageBuilder builder = EventRecord.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        EventRecord eventRecord2 = (EventRecord) builder.message;
        eventRecord2.reason = overlayTransitionReason.number;
        eventRecord2.reasonCase = 1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        EventRecord eventRecord3 = (EventRecord) builder.message;
        protoTimestamp2.getClass();
        eventRecord3.timestamp = protoTimestamp2;
        eventRecord3.bitField |= 0x1;
        messageBuilder2.addMatcher((EventRecord) builder.build());
    }

    /**
     * Closes the open pointing interval as a lxa with both start and end time. Without an open
     * interval it only warns and records nothing.
     */
    public final synchronized void logPointingEnd() {
        if (this.pointingStart.isEmpty()) {
            ((LogStatement) ((LogStatement) LOGGER.atWarning().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logPointingEnd", 168, "PointingUiLogger.java")).log("logPointingEnd wrongly called");
            return;
        }
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logPointingEnd", 171, "PointingUiLogger.java")).log("logPointingEnd");
        MessageBuilder session = this.sessionBuilder;
        MessageBuilder builder2 = lxa.DEFAULT_INSTANCE.newBuilder();
        // The stored start time comes from logPointingStart; the end time is taken now.
        Object get = this.pointingStart.get();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        lxa header2 = (lxa) builder2.message;
        header2.startTime = (ProtoTimestamp) get;
        header2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp3 = TimeUtil.now();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        lxa header3 = (lxa) builder2.message;
        protoTimestamp3.getClass();
        header3.endTime = protoTimestamp3;
        header3.bitField |= 0x2;
        // The complete interval goes to the session through addFilter, and the slot is then
        // emptied so that logPointingStart can open another one.
        session.addFilter((lxa) builder2.build());
        this.pointingStart = Optional.empty();
    }

    /**
     * Opens a pointing interval at the current time. A second call while one is open only warns
     * and keeps the first start time, so intervals do not nest.
     */
    public final synchronized void logPointingStart() {
        if (this.pointingStart.isPresent()) {
            ((LogStatement) ((LogStatement) LOGGER.atWarning().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logPointingStart", 159, "PointingUiLogger.java")).log("logPointingStart wrongly called");
            return;
        }
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logPointingStart", 162, "PointingUiLogger.java")).log("logPointingStart");
        this.pointingStart = Optional.of(TimeUtil.now());
    }

    /**
     * Wraps the given ScreenBounds state with the current time in a ScreenInfo entry and appends
     * it to receiveDatagramStates. A null state throws NullPointerException at the getClass check
     * before the session is touched.
     */
    public final synchronized void logReceiveDatagramState(ScreenBounds receiveDatagramState) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logReceiveDatagramState", 359, "PointingUiLogger.java")).log("logReceiveDatagramState");
        MessageBuilder builder = ScreenInfo.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ScreenInfo screenInfo2 = (ScreenInfo) builder.message;
        receiveDatagramState.getClass();
        screenInfo2.value = receiveDatagramState;
        screenInfo2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        ScreenInfo screenInfo3 = (ScreenInfo) builder.message;
        protoTimestamp2.getClass();
        screenInfo3.timestamp = protoTimestamp2;
        screenInfo3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        ScreenInfo screenInfo4 = (ScreenInfo) builder.build();
        screenInfo4.getClass();
        ProtoList protoList2 = telemetry2.receiveDatagramStates;
        if (!protoList2.isMutable()) {
            telemetry2.receiveDatagramStates = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.receiveDatagramStates.add(screenInfo4);
    }

    /**
     * Stores the rotate state's enum number and the current time as a LinkQuality entry in
     * rotateStates.
     */
    public final synchronized void logRotateState(RotateState rotateState) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logRotateState", 264, "PointingUiLogger.java")).log("logRotateState %s", rotateState);
        MessageBuilder builder = LinkQuality.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkQuality linkQuality2 = (LinkQuality) builder.message;
        linkQuality2.value = rotateState.number;
        linkQuality2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        LinkQuality linkQuality3 = (LinkQuality) builder.message;
        protoTimestamp2.getClass();
        linkQuality3.timestamp = protoTimestamp2;
        linkQuality3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        LinkQuality linkQuality4 = (LinkQuality) builder.build();
        linkQuality4.getClass();
        ProtoList protoList2 = telemetry2.rotateStates;
        if (!protoList2.isMutable()) {
            telemetry2.rotateStates = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.rotateStates.add(linkQuality4);
    }

    /**
     * Stores the whole Rating message, not an enum number, with the current time as a RatingSet
     * entry in satelliteModemStates. A null rating throws NullPointerException before the session
     * is touched.
     */
    public final synchronized void logSatelliteModemState(Rating rating) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logSatelliteModemState", 343, "PointingUiLogger.java")).log("logSatelliteModemState");
        MessageBuilder builder = RatingSet.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        RatingSet ratingSet2 = (RatingSet) builder.message;
        rating.getClass();
        ratingSet2.value = rating;
        ratingSet2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        RatingSet ratingSet3 = (RatingSet) builder.message;
        protoTimestamp2.getClass();
        ratingSet3.timestamp = protoTimestamp2;
        ratingSet3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        RatingSet ratingSet4 = (RatingSet) builder.build();
        ratingSet4.getClass();
        ProtoList protoList2 = telemetry2.satelliteModemStates;
        if (!protoList2.isMutable()) {
            telemetry2.satelliteModemStates = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.satelliteModemStates.add(ratingSet4);
    }

    /**
     * Works like logSatelliteModemState for a Measurement, appending a timestamped MeasurementSet
     * to sendDatagramStates. The eventBuilder field takes no part in it.
     */
    public final synchronized void logSendDatagramState(Measurement measurement) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logSendDatagramState", 351, "PointingUiLogger.java")).log("logSendDatagramState");
        MessageBuilder builder = MeasurementSet.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MeasurementSet measurementSet2 = (MeasurementSet) builder.message;
        measurement.getClass();
        measurementSet2.value = measurement;
        measurementSet2.bitField |= 0x1;
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder2 = this.sessionBuilder;
        MeasurementSet measurementSet3 = (MeasurementSet) builder.message;
        protoTimestamp2.getClass();
        measurementSet3.timestamp = protoTimestamp2;
        measurementSet3.bitField |= 0x2;
        if (!messageBuilder2.message.isMutable()) {
            messageBuilder2.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) messageBuilder2.message;
        MeasurementSet measurementSet4 = (MeasurementSet) builder.build();
        measurementSet4.getClass();
        ProtoList protoList2 = telemetry2.sendDatagramStates;
        if (!protoList2.isMutable()) {
            telemetry2.sendDatagramStates = ProtoMessage.mutableCopyOf(protoList2);
        }
        telemetry2.sendDatagramStates.add(measurementSet4);
    }

    /**
     * Finishes and sends the session in a fixed order. It stamps the header's end time, closes any
     * open pointing interval, flushes pending transmissions, and closes and stores the three
     * duration counters. Then it builds the Telemetry, wraps it in a DeviceStatus, hands that to
     * the executor and clears the builder. Anything that must appear in the sent message has to be
     * written before session.build(), because the later steps only reset state.
     */
    public final synchronized void logSessionEnd() {

        MessageBuilder session = this.sessionBuilder;
        // An unset header reads as the default lxa, whose bits are clear, so the check below fails
        // and the call returns without sending.
        lxa header2 = ((Telemetry) session.message).header;
        if (header2 == null) {
            header2 = lxa.DEFAULT_INSTANCE;
        }
        // lxa bit 1 is the start time, which only logSessionStart sets. Without it this call
        // only warns and nothing is sent.
        if ((header2.bitField & 1) == 0) {
            ((LogStatement) ((LogStatement) LOGGER.atWarning().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logSessionEnd", 112, "PointingUiLogger.java")).log("logSessionEnd wrongly called");
            return;
        }

        AppLogger logger = LOGGER;
        LogCall logCall = logger.atInfo();
        LogMetadataKey configKey = LogKeys.CONFIG_KEY;
        ((LogStatement) ((LogStatement) logCall.with(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logSessionEnd", 115, "PointingUiLogger.java")).log("logSessionEnd");
        ProtoMessage currentHeader = ((Telemetry) session.message).header;
        if (currentHeader == null) {
            currentHeader = lxa.DEFAULT_INSTANCE;
        }
        // Builder pre-filled from the stored session header.
        MessageBuilder messageBuilder3 = (MessageBuilder) currentHeader.dynamicMethod(5, null);
        // Merging the stored header into a new builder keeps the start time from logSessionStart
        // while the end time is added.
        messageBuilder3.mergeFromInstance(currentHeader);
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!messageBuilder3.message.isMutable()) {
            messageBuilder3.ensureMutable();
        }
        lxa header3 = (lxa) messageBuilder3.message;
        protoTimestamp2.getClass();
        header3.endTime = protoTimestamp2;
        header3.bitField |= 0x2;
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) session.message;
        lxa header4 = (lxa) messageBuilder3.build();
        header4.getClass();
        telemetry2.header = header4;
        // Header presence bit, the one logSessionStart checks before opening a session.
        telemetry2.bitField |= 0x2;

        // A pointing interval still open is recorded with its start time only; unlike
        // logPointingEnd, no endTime is set here.
        if (this.pointingStart.isPresent()) {
            ((LogStatement) ((LogStatement) logger.atInfo().with(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logSessionEnd", 119, "PointingUiLogger.java")).log("logSessionEnd with pointing");
            MessageBuilder builder2 = lxa.DEFAULT_INSTANCE.newBuilder();
            Object get = this.pointingStart.get();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            lxa header5 = (lxa) builder2.message;
            header5.startTime = (ProtoTimestamp) get;
            header5.bitField |= 0x1;
            session.addFilter((lxa) builder2.build());
            this.pointingStart = Optional.empty();
        }

        // Transmissions whose logTransmissionEnd never came are built as they stand, with only the
        // value and start time from logTransmissionStart. Their status and endTime stay unset.
        List list = this.pendingTransmissions;
        if (!list.isEmpty()) {
            ((LogStatement) ((LogStatement) logger.atInfo().with(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logSessionEnd", 125, "PointingUiLogger.java"))
                    .log("logSessionEnd with pending %d transmissions", list.size());
            for (Object object4 : list) {
                SensorReading sensorReading2 = (SensorReading) ((MessageBuilder)object4).build();
                if (!session.message.isMutable()) {
                    session.ensureMutable();
                }
                Telemetry telemetry3 = (Telemetry) session.message;
                sensorReading2.getClass();
                telemetry3.ensureMutableList();
                telemetry3.mutableList.add(sensorReading2);
            }
            // Emptying the list keeps these builders out of the next session.
            list.clear();
        }

        // Close out the running duration counters before the session is sent.
        logNtnSignalStrengthLevel(-1);
        // The start returns to EPOCH and the level stays -1, so the next session's first level
        // change credits key -1 from the start that logSessionStart sets.
        this.ntnSignalStrengthStart = TimeUtil.EPOCH;
        MessageBuilder builder3 = Heading.DEFAULT_INSTANCE.newBuilder();
        Map map = this.ntnSignalStrengthCounts;
        // The totals, including the interval just closed, go into a Heading record with no value
        // or timestamp set; it is added to the session and the map is emptied.
        builder3.putAllProperties(map);
        session.addSibling(builder3);
        map.clear();

        // Closes the last compass accuracy interval the same way, before its totals go into a
        // Quality record with no value or timestamp set.
        logCompassAccuracy(-1);
        this.compassAccuracyStart = TimeUtil.EPOCH;
        MessageBuilder builder4 = Quality.DEFAULT_INSTANCE.newBuilder();
        Map map3 = this.compassAccuracyCounts;
        builder4.putAllOptions(map3);
        session.addChild(builder4);
        map3.clear();

        // -1 maps to HEADING_ERROR_UNKNOWN. If the last bucket was known, its DeviceState record
        // with the totals is written to the session now. The -1 entry this call adds is discarded
        // by the clear below, and headingErrorBucket stays unknown for the next session.
        logHeadingError(-1);
        this.headingStart = TimeUtil.EPOCH;
        Map map4 = this.headingErrorCounts;
        map4.clear();

        MessageBuilder builder5 = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builder5.message.isMutable()) {
            builder5.ensureMutable();
        }
        DeviceStatus deviceStatus2 = (DeviceStatus) builder5.message;
        deviceStatus2.flags = 14;
        deviceStatus2.sampleCount |= 0x1;
        // The session is built here, after every flush above, and becomes the diskInfo field of
        // the DeviceStatus.
        Telemetry telemetry4 = (Telemetry) session.build();
        if (!builder5.message.isMutable()) {
            builder5.ensureMutable();
        }
        DeviceStatus deviceStatus3 = (DeviceStatus) builder5.message;
        telemetry4.getClass();
        deviceStatus3.diskInfo = telemetry4;
        deviceStatus3.sampleCount |= 0x8000;
        DeviceStatus deviceStatus4 = (DeviceStatus) builder5.build();
        ListeningExecutorService executor3 = this.executor;
        // The built DeviceStatus goes into a DispatchRunnable6 together with this logger; when it
        // runs depends on the executor, and it may run after this method returns and releases the
        // lock.
        DispatchRunnable6 dispatchRunnable = new DispatchRunnable6(this, deviceStatus4, 19, null);
        executor3.execute(dispatchRunnable);
        // Start a fresh session message.
        if (session.defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        session.clear();
    }

    /**
     * Opens a session by setting a header with the start time. If the header bit is already set,
     * the call only warns. The signal-strength, compass accuracy and heading start times are reset
     * here.
     */
    public final synchronized void logSessionStart() {
        MessageBuilder session = this.sessionBuilder;

        // Tests the session's header presence bit, which this method sets at its end and which
        // logSessionEnd also sets when stamping the end time.
        if ((((Telemetry) session.message).bitField & 2) != 0) {
            ((LogStatement) ((LogStatement) LOGGER.atWarning().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logSessionStart", 102, "PointingUiLogger.java")).log("logSessionStart wrongly called");
            return;
        }
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logSessionStart", 105, "PointingUiLogger.java")).log("logSessionStart");
        // All three counter start times share one timestamp, so the first interval of each counter
        // begins at the same moment. The header start time below comes from a second now() call
        // and can be slightly later.
        this.ntnSignalStrengthStart = TimeUtil.now();
        this.compassAccuracyStart = this.ntnSignalStrengthStart;
        this.headingStart = this.ntnSignalStrengthStart;
        MessageBuilder builder2 = lxa.DEFAULT_INSTANCE.newBuilder();
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        lxa header3 = (lxa) builder2.message;
        protoTimestamp2.getClass();
        header3.startTime = protoTimestamp2;
        header3.bitField |= 0x1;
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry2 = (Telemetry) session.message;
        lxa header5 = (lxa) builder2.build();
        header5.getClass();
        telemetry2.header = header5;
        // Once this bit is set, a repeated logSessionStart only warns until the builder is
        // cleared.
        telemetry2.bitField |= 0x2;
    }

    /**
     * Removes and returns the first pending builder whose index passes the SubscriptionPredicate
     * built from this logger and i, or empty if none passes. The stream is lazy and findFirst
     * stops at the first match, so at most one element is removed, and the index shift after
     * removal is never seen by the filter. An empty list gives empty.
     */
    public final synchronized Optional removePendingTransmission(int i) {
        List list = this.pendingTransmissions;
        return IntStream.range(0, list.size()).filter(new SubscriptionPredicate(this, i)).mapToObj(item -> (MessageBuilder)list.remove(((Integer)item).intValue())).findFirst();
    }

    /**
     * Stores i - 1 with the current time as a FixStatus entry in the session's lists field.
     * Example: i = 3 is stored as 2. Its trace line names the call logConnectionStatusChangeEvent.
     */
    public final synchronized void logConnectionState(int i) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logConnectionStatusChangeEvent", 186, "PointingUiLogger.java")).log("logConnectionStatusChangeEvent");
        MessageBuilder builder = FixStatus.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        FixStatus fixStatus = (FixStatus) builder.message;
        // The stored value is offset by one, as in logSessionMode and the transmission methods.
        fixStatus.value = i - 1;
        fixStatus.bitField |= 0x1;
        ProtoTimestamp protoTimestamp = TimeUtil.now();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        MessageBuilder messageBuilder = this.sessionBuilder;
        FixStatus fixStatus2 = (FixStatus) builder.message;
        protoTimestamp.getClass();
        fixStatus2.timestamp = protoTimestamp;
        fixStatus2.bitField |= 0x2;
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.ensureMutable();
        }
        Telemetry telemetry = (Telemetry) messageBuilder.message;
        FixStatus fixStatus3 = (FixStatus) builder.build();
        fixStatus3.getClass();
        low protoList = telemetry.lists;
        if (!protoList.isMutable()) {
            telemetry.lists = ProtoMessage.mutableCopyOf(protoList);
        }
        telemetry.lists.add(fixStatus3);
    }

    /**
     * Sets the session's mode field to i - 1 together with its presence bit 0x4; the switch only
     * chooses the label for the trace line. Example: i = 2 logs SESSION_MODE_NORMAL and stores 1.
     * Any i outside 1 to 3, such as 0 or 5, logs SESSION_MODE_EMERGENCY but still stores i - 1. A
     * later call overwrites the earlier value.
     */
    public final synchronized void logSessionMode(int i) {
        String str = switch (i) {
            case 1 -> "SESSION_MODE_UNSPECIFIED";
            case 2 -> "SESSION_MODE_NORMAL";
            case 3 -> "SESSION_MODE_DEMO";
            default -> "SESSION_MODE_EMERGENCY";
        };
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logSessionMode", 426, "PointingUiLogger.java")).log("logSessionMode, mode: %s", str);
        MessageBuilder session = this.sessionBuilder;
        if (!session.message.isMutable()) {
            session.ensureMutable();
        }
        Telemetry telemetry = (Telemetry) session.message;
        int i2 = i - 1;
        telemetry.flags = i2;
        telemetry.bitField |= 0x4;
    }

    /**
     * Completes the pending transmission chosen by removePendingTransmission(i). It sets status to
     * i2 - 1, adds an end time to the entry's lxa, builds the entry and appends it to the
     * session's SensorReading list. If no pending entry matches, it warns and records nothing.
     * Example: logTransmissionStart(4) followed by logTransmissionEnd(4, 2) on a matching entry
     * gives value 3 and status 1.
     */
    public final synchronized void logTransmissionEnd(int i, int i2) {
        AppLogger logger = LOGGER;
        LogCall logCall = logger.atInfo();
        LogMetadataKey configKey = LogKeys.CONFIG_KEY;
        ((LogStatement) ((LogStatement) logCall.with(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logTransmissionEnd", 233, "PointingUiLogger.java")).log("logTransmissionEnd");
        // The entry leaves the pending list before any update, so each end call consumes at most
        // one pending transmission.
        Optional optional = removePendingTransmission(i);
        if (optional.isEmpty()) {
            ((LogStatement) ((LogStatement) logger.atWarning().with(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                    "logTransmissionEnd", 237, "PointingUiLogger.java")).log("no transmission info found");
            return;
        }
        MessageBuilder transmission = (MessageBuilder)optional.get();
        if (!transmission.message.isMutable()) {
            transmission.ensureMutable();
        }
        SensorReading sensorReading = (SensorReading)transmission.message;
        // Offset by one like the value set in logTransmissionStart.
        int i4 = i2 - 1;
        sensorReading.status = i4;
        sensorReading.bitField |= 2;
        ProtoMessage header = ((SensorReading)transmission.message).timestamp;
        if (header == null) {
            header = lxa.DEFAULT_INSTANCE;
        }
        // The lxa is copied into a builder before endTime is set, which keeps the start time from
        // logTransmissionStart. An unset lxa reads as the default one.
        MessageBuilder header2 = (MessageBuilder)header.dynamicMethod(5, null);
        header2.mergeFromInstance(header);
        ProtoTimestamp protoTimestamp2 = TimeUtil.now();
        if (!header2.message.isMutable()) {
            header2.ensureMutable();
        }
        lxa header3 = (lxa)header2.message;
        protoTimestamp2.getClass();
        header3.endTime = protoTimestamp2;
        header3.bitField |= 0x2;
        if (!transmission.message.isMutable()) {
            transmission.ensureMutable();
        }
        SensorReading sensorReading2 = (SensorReading)transmission.message;
        lxa header4 = (lxa)header2.build();
        header4.getClass();
        sensorReading2.timestamp = header4;
        // Presence bit for the lxa just written back, matching the bit logTransmissionStart sets.
        sensorReading2.bitField |= 4;
        MessageBuilder sessionBuilder = this.sessionBuilder;
        if (!sessionBuilder.message.isMutable()) {
            sessionBuilder.ensureMutable();
        }
        Telemetry telemetry = (Telemetry)sessionBuilder.message;
        SensorReading sensorReading3 = (SensorReading)transmission.build();
        sensorReading3.getClass();
        telemetry.ensureMutableList();
        // Appended through ensureMutableList, the same list to which logSessionEnd adds unfinished
        // transmissions.
        telemetry.mutableList.add(sensorReading3);
    }

    /**
     * Creates a SensorReading builder with value i - 1 and an lxa holding only the start time, and
     * parks it in pendingTransmissions. Nothing enters the session until logTransmissionEnd or
     * logSessionEnd. The builder itself, not a built message, is stored, so the end call can go on
     * filling it.
     */
    public final synchronized void logTransmissionStart(int i) {
        ((LogStatement) ((LogStatement) LOGGER.atInfo().with(LogKeys.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withLogSite("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                "logTransmissionStart", 224, "PointingUiLogger.java")).log("logTransmissionStart");
        MessageBuilder transmission = SensorReading.DEFAULT_INSTANCE.newBuilder();
        if (!transmission.message.isMutable()) {
            transmission.ensureMutable();
        }
        SensorReading sensorReading = (SensorReading)transmission.message;
        int i2 = i - 1;
        sensorReading.value = i2;
        sensorReading.bitField |= 1;
        MessageBuilder header = lxa.DEFAULT_INSTANCE.newBuilder();
        ProtoTimestamp protoTimestamp = TimeUtil.now();
        if (!header.message.isMutable()) {
            header.ensureMutable();
        }
        lxa header2 = (lxa)header.message;
        protoTimestamp.getClass();
        header2.startTime = protoTimestamp;
        // Only the start bit is set; endTime is added by logTransmissionEnd.
        header2.bitField |= 0x1;
        if (!transmission.message.isMutable()) {
            transmission.ensureMutable();
        }
        List list = this.pendingTransmissions;
        SensorReading sensorReading2 = (SensorReading)transmission.message;
        lxa header3 = (lxa)header.build();
        header3.getClass();
        sensorReading2.timestamp = header3;
        sensorReading2.bitField |= 0x4;
        // Added at the end of the list; removePendingTransmission scans from index 0, so among
        // several matches the oldest is taken first.
        list.add(transmission);
    }

}
