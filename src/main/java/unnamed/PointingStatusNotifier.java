/*
 * Recomputes the pointing alignment state from the owner's current PointingInfo and passes on any
 * change. It returns early until all four low flag bits are set, compares the connection and modem
 * positions, picks the next state and optionally logs every position. When the state differs from
 * toleranceMode, it tells the satellite manager and the pointing metrics about entering or leaving
 * state 5, then stores the new state and dispatches it to pendingListeners. The owner's
 * pointingInfo, pointingState, toleranceMode and metrics are read and written directly, so the
 * result depends on what the owner holds at call time.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public final class PointingStatusNotifier implements Runnable {
    public final SatellitePointingInfoUpdater owner;

    public PointingStatusNotifier(SatellitePointingInfoUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SatellitePointingInfoUpdater updater = owner;
        PointingInfo status = updater.pointingInfo;
        int flags = status.flags;
        // Returns without changes unless flag bits 1, 2, 4 and 8 are all set; PointingUpdateTask
        // sets bits 1 and 4 when it stores secondary and modem.
        if ((flags & 1) == 0 || (flags & 2) == 0 || (flags & 4) == 0 || (flags & 8) == 0) return;

        LatLng primary = status.primary;
        // Unset positions fall back to LatLng.defaultInstance, so the comparisons and logging
        // below never receive null.
        if (primary == null) primary = LatLng.defaultInstance;

        PointingInfo latest = updater.pointingInfo;
        LatLng secondary = latest.secondary;
        if (secondary == null) secondary = LatLng.defaultInstance;
        LatLng connection = latest.connection;
        if (connection == null) connection = LatLng.defaultInstance;

        LatLng modem = latest.modem;
        if (modem == null) modem = LatLng.defaultInstance;

        int pointingState = updater.pointingState;
        int currentStatus = updater.toleranceMode;
        int next;
        boolean aligned;
        // A flag selects the comparison: either a threshold check that also takes the current
        // toleranceMode, or the plain isReallyPointing test.
        if (PerfstatsFlags.getFlagValues().shouldUseLatLngMatch()) {
            aligned = SatellitePointingInfoUpdater.isWithinThreshold(connection, modem, currentStatus);
        } else {
            aligned = SatellitePointingInfoUpdater.isReallyPointing(connection, modem);
        }
        if (aligned) {
            next = 5;
        } else {
            // When not aligned, the next state depends on pointingState: 3 becomes 4, 4 becomes 3,
            // and any other nonzero value becomes 2; an aligned result always gives 5.
            if (pointingState == 0) {
                throw null;
            }
            next = 3;
            if (pointingState == 3) {
                next = 4;
            } else if (pointingState != 4) {
                next = 2;
            }
        }

        // The diagnostic line is written only when supported is false, and its really-pointing
        // value compares primary with secondary, not the pair used to decide alignment.
        if (!updater.supported) {
            LogContext logContext = (LogContext) ((LogContext) ((LogContext) SatellitePointingInfoUpdater.LOGGER.atInfo()
                    .withTag(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withTiming(updater.timeoutMillis, TimeUnit.MILLISECONDS))
                    .atSource("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                    "notifySatellitePointingStatusChange", 872, "SatellitePointingInfoUpdater.java");

            logContext.logArgs("positions (%f, %f) (%f, %f) (%f, %f) (%f, %f), really pointing: %b, aligned: %b", primary.latitude_, primary.longitude_, secondary.latitude_, secondary.longitude_,
                    connection.latitude_, connection.longitude_, modem.latitude_, modem.longitude_,
                    SatellitePointingInfoUpdater.isReallyPointing(primary, secondary), next == 5);
        }

        int previous = updater.toleranceMode;
        // Nothing below runs when the state is unchanged, so repeated calls with the same inputs
        // neither notify the manager nor dispatch to listeners.
        if (next != previous) {
            boolean flag = next == 5;
            boolean deviceAligned = flag;
            // the satellite manager and the logger only hear about changes into or out of the aligned state
            alignmentUpdate: {
                // The labelled block is entered only when moving into or out of 5. For example,
                // previous 5 to next 3 reports not aligned and ends the timing, while previous 2
                // to next 3 breaks out and only stores the state.
                if (next != 5) {
                    if (previous == 0) {
                        throw null;
                    }
                    if (previous != 5) {
                        break alignmentUpdate;
                    }
                }
                SatelliteManagerRegistrar registration = updater.registration;
                kkm logMessage = SatelliteManagerRegistrar.LOGGER.warning();
                LogContextKey configKey = NimbusAnnotationLogConfig.configName;
                LogContext alignedLog = (LogContext) ((LogContext) logMessage.withTag(configKey, "SCONE_SATELLITE_LOG_CONFIG")).atSource("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "setDeviceAlignedWithSatellite", 178, "SatelliteManagerRegistrationImpl.java");
                alignedLog.logArgs("set device aligned: %b", deviceAligned);

                SatelliteClient client = registration.taskRunner;
                // The alignment value goes to the satellite client as a task turned into a flow,
                // and any failure is handed to Checks.logOnFailure together with a message.
                Checks.logOnFailure(client.toFlow(new DeviceAlignmentTask(client, deviceAligned, null)), "failed to notify satellite manager device aligned");
                if (next == 5) {
                    PointingUiLogger pointingLogger = updater.metrics;
                    // Entering 5 records the start time once; if a start is already present, an
                    // error is logged and the earlier start is kept.
                    if (pointingLogger.pointingStart.isPresent()) {
                        ((LogContext) ((LogContext) PointingUiLogger.logger.atError().withTag(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                                .atSource("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                                "logPointingStart", 164, "PointingUiLogger.java")).log("logPointingStart wrongly called");
                    } else {
                        ((LogContext) ((LogContext) PointingUiLogger.logger.warning().withTag(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                                .atSource("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                                "logPointingStart", 167, "PointingUiLogger.java")).log("logPointingStart");

                        pointingLogger.pointingStart = Optional.of(TimeUtil.now());
                    }
                } else {
                    PointingUiLogger pointingLogger = updater.metrics;
                    // Leaving 5 without a recorded start only logs an error; otherwise the start
                    // and the current time form a range that is appended to sessionBuilder.
                    if (pointingLogger.pointingStart.isEmpty()) {
                        ((LogContext) ((LogContext) PointingUiLogger.logger.atError().withTag(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                                .atSource("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                                "logPointingEnd", 173, "PointingUiLogger.java")).log("logPointingEnd wrongly called");
                    } else {
                        ((LogContext) ((LogContext) PointingUiLogger.logger.warning().withTag(configKey, "SCONE_SATELLITE_LOG_CONFIG"))
                                .atSource("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
                                "logPointingEnd", 176, "PointingUiLogger.java")).log("logPointingEnd");

                        MessageBuilder events = pointingLogger.sessionBuilder;
                        MessageBuilder rangeBuilder = lxa.DEFAULT_INSTANCE.newBuilder();
                        Object start = pointingLogger.pointingStart.get();

                        if (!rangeBuilder.message.isMutable()) {
                            rangeBuilder.makeMutable();
                        }
                        lxa range = (lxa) rangeBuilder.message;
                        // Bit 1 of bitField marks start as set and bit 2 marks end.
                        range.startTime = (ProtoTimestamp) start;
                        range.bitField |= 1;

                        ProtoTimestamp end = TimeUtil.now();

                        if (!rangeBuilder.message.isMutable()) {
                            rangeBuilder.makeMutable();
                        }
                        lxa range1 = (lxa) rangeBuilder.message;
                        end.getClass();
                        range1.endTime = end;
                        range1.bitField |= 2;

                        events.addFilter((lxa) rangeBuilder.build());

                        // Clearing the start lets the next entry into 5 record a fresh one.
                        pointingLogger.pointingStart = Optional.empty();
                    }
                }
            }
            // toleranceMode is updated before the listeners run, so any listener that reads it
            // from the owner sees the new state.
            updater.toleranceMode = next;
            Iterable$_EL.forEach(updater.pendingListeners, new IntDispatchConsumer(next, 1));
        }
    }
}
