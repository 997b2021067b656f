/*
 * run copies the event's fields into a PersonalisedDataStatsEntity builder, inserts the entity,
 * and reports the timing. While copying, it replaces null messages with default instances, and
 * unknown enum numbers with UNRECOGNIZED or a fallback of 1. The second stage wraps the same
 * event, stamps it with the current wall-clock time, and hands its bytes to a content resolver.
 * Each stage has its own catch, so a failed database insert still lets the provider write run.
 * Only the first stage reports success or failure to healthTracker.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;

/**
 * Handles reportDataHealth. It stores the event as a PersonalisedDataStatsEntity through
 * statsWriter. It then, independently, writes the event as a DataHealthEvent extension of a
 * TelephonyMetrics to the connectivity events content provider.
 */
public final class PersonalisedStatsTask implements Runnable {

    /**
     * The incoming event; it is read field by field for the entity and also embedded whole in the
     * DataHealthEvent.
     */
    public final DataConnectionEvent request;

    /**
     * Provides statsWriter, metrics, healthTracker and nimbusStore, the collaborators that run
     * writes to.
     */
    public final DataHealthBinder service;

    /**
     * Identifies this request in the healthTracker report; the provider stage does not use it.
     */
    public final int requestId;

    /**
     * An elapsedRealtime reading. The database-operation metric and the health report each read
     * the clock anew against it, so the second duration can be slightly larger than the first.
     */
    public final long startTimeMillis;

    public PersonalisedStatsTask(DataHealthBinder service, DataConnectionEvent request, long startTimeMillis, int requestId) {
        this.service = service;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        DataHealthBinder service = this.service;
        DataConnectionEvent dataConnectionEvent = request;
        long startTimeMillis = this.startTimeMillis;
        int requestId = this.requestId;
        try {
            TestStatsSource testStatsSource = service.statsWriter;
            PersonalisedDataStatsEntityBuilder newBuilder = PersonalisedDataStatsEntity.newBuilder();
            // Null message fields are swapped for DEFAULT_INSTANCE so fromTimestamp and
            // fromDuration always receive a message; the same pattern repeats for each duration
            // below.
            ProtoTimestamp eventTime = dataConnectionEvent.timestamp;
            if (eventTime == null) {
                eventTime = ProtoTimestamp.DEFAULT_INSTANCE;
            }
            newBuilder.setEventTime(StringUtils.fromTimestamp(eventTime));
            newBuilder.setRadioVersion(dataConnectionEvent.radioVersion);
            newBuilder.setBuildVersion(dataConnectionEvent.buildId);
            // When loggingEventTypeFromNumber returns 0, 1 is stored in its place as a raw int;
            // unlike the enum-typed fields below, this field never holds UNRECOGNIZED.
            int loggingEventType = ErrorLogger.loggingEventTypeFromNumber(dataConnectionEvent.loggingEventType);
            if (loggingEventType == 0) {
                loggingEventType = 1;
            }
            newBuilder.loggingEventType = loggingEventType;
            // forNumber returns null for a number with no matching constant; that case is stored
            // as UNRECOGNIZED rather than failing the whole entity.
            AccessNetworkType accessNetworkType = AccessNetworkType.forNumber(dataConnectionEvent.accessNetwork);
            if (accessNetworkType == null) {
                accessNetworkType = AccessNetworkType.UNRECOGNIZED;
            }
            newBuilder.setAccessNetwork(accessNetworkType);
            newBuilder.setSubId(dataConnectionEvent.subId);
            newBuilder.setCarrierId(dataConnectionEvent.carrierId);
            newBuilder.setIsInRoaming(dataConnectionEvent.isInRoaming);
            ConnectionState connectionState = ConnectionState.forNumber(dataConnectionEvent.connectionState);
            if (connectionState == null) {
                connectionState = ConnectionState.UNRECOGNIZED;
            }
            newBuilder.setConnectionState(connectionState);
            newBuilder.setIsDefaultNetwork(dataConnectionEvent.isDefaultNetwork);
            newBuilder.setIsConnectionValidated(dataConnectionEvent.isConnectionValidated);
            // Applies the same 0-to-1 replacement as loggingEventType to the raw int returned by
            // internetFailCauseFromNumber.
            int failCause = MetricEvent.internetFailCauseFromNumber(dataConnectionEvent.internetConnectionFailCause);
            if (failCause == 0) {
                failCause = 1;
            }
            newBuilder.internetConnectionFailCause = failCause;
            DataFailCause dataFailCause = DataFailCause.forNumber(dataConnectionEvent.dataFailCause);
            if (dataFailCause == null) {
                dataFailCause = DataFailCause.UNRECOGNIZED;
            }
            newBuilder.setDataFailCause(dataFailCause);
            newBuilder.setSsrsrpRsrpRscpRssi(dataConnectionEvent.ssrsrpRsrpRscpRssi);
            newBuilder.setSsrsrqRsrqEcno(dataConnectionEvent.ssrsrqRsrqEcno);
            newBuilder.setSssinrRssnr(dataConnectionEvent.sssinrRssnr);
            SignalLevel signalLevel = SignalLevel.forNumber(dataConnectionEvent.signalLevel);
            if (signalLevel == null) {
                signalLevel = SignalLevel.UNRECOGNIZED;
            }
            newBuilder.setSignalLevel(signalLevel);
            ConnectionState lastConnectionState = ConnectionState.forNumber(dataConnectionEvent.lastConnectionState);
            if (lastConnectionState == null) {
                lastConnectionState = ConnectionState.UNRECOGNIZED;
            }
            newBuilder.setLastConnectionState(lastConnectionState);
            DebounceWindow lastConnectionStateDuration = dataConnectionEvent.lastConnectionStateDuration;
            if (lastConnectionStateDuration == null) {
                lastConnectionStateDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setLastConnectionStateDuration(StringUtils.fromDuration(lastConnectionStateDuration));
            ApnSettingType apnSettingType = ApnSettingType.forNumber(dataConnectionEvent.apnSettingType);
            if (apnSettingType == null) {
                apnSettingType = ApnSettingType.UNRECOGNIZED;
            }
            newBuilder.setApnSettingType(apnSettingType);
            // The APN setting is copied as a whole message, with DEFAULT_INSTANCE standing in when
            // the event carries none.
            ApnSetting2 apnSetting = dataConnectionEvent.apnSetting;
            if (apnSetting == null) {
                apnSetting = ApnSetting2.DEFAULT_INSTANCE;
            }
            newBuilder.setApnSetting(apnSetting);
            newBuilder.setIsAirplaneModeEnabled(dataConnectionEvent.isAirplaneModeEnabled);
            newBuilder.setIsSimUnavailable(dataConnectionEvent.isSimUnavailable);
            newBuilder.setIsMobileDataDisabled(dataConnectionEvent.isMobileDataDisabled);
            newBuilder.setIsDataRoamingDisabled(dataConnectionEvent.isDataRoamingDisabled);
            newBuilder.setIsWifiEnabled(dataConnectionEvent.isWifiEnabled);
            newBuilder.setIsDataSaverEnabled(dataConnectionEvent.isDataSaverEnabled);
            newBuilder.setIsBatterySaverEnabled(dataConnectionEvent.isBatterySaverEnabled);
            DebounceWindow airplaneModeDuration = dataConnectionEvent.airplaneModeEnabledDuration;
            if (airplaneModeDuration == null) {
                airplaneModeDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setAirplaneModeEnabledDuration(StringUtils.fromDuration(airplaneModeDuration));
            DebounceWindow simNotAvailableDuration = dataConnectionEvent.simNotAvailableDuration;
            if (simNotAvailableDuration == null) {
                simNotAvailableDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setSimNotAvailableDuration(StringUtils.fromDuration(simNotAvailableDuration));
            DebounceWindow dataDisabledDuration = dataConnectionEvent.dataDisabledDuration;
            if (dataDisabledDuration == null) {
                dataDisabledDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setDataDisabledDuration(StringUtils.fromDuration(dataDisabledDuration));
            DebounceWindow dataRoamingDisabledDuration = dataConnectionEvent.dataRoamingDisabledDuration;
            if (dataRoamingDisabledDuration == null) {
                dataRoamingDisabledDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setDataRoamingDisabledDuration(StringUtils.fromDuration(dataRoamingDisabledDuration));
            newBuilder.setIsNetworkOos(dataConnectionEvent.isNetworkOos);
            DebounceWindow networkOosDuration = dataConnectionEvent.networkOosDuration;
            if (networkOosDuration == null) {
                networkOosDuration = DebounceWindow.DEFAULT_INSTANCE;
            }
            newBuilder.setNetworkOosDuration(StringUtils.fromDuration(networkOosDuration));
            EventLevel eventLevel = EventLevel.forNumber(dataConnectionEvent.eventLevel);
            if (eventLevel == null) {
                eventLevel = EventLevel.UNRECOGNIZED;
            }
            newBuilder.setEventLevel(eventLevel);
            // The entity is inserted only once all setters have run; an exception anywhere above,
            // including inside insert, skips both metric calls and goes to the catch.
            testStatsSource.insert(newBuilder.build());
            // The measured time covers everything since startTimeMillis, not only the insert.
            service.metrics.logDatabaseOperation(4, 13, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis), 0);
            service.healthTracker.reportSuccess(requestId, 4, 18, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis));
        } catch (RuntimeException e) {
            ErrorLogger.logException(DataHealthBinder.LOGGER.atWarning(), "Failed to insert personalised data stats",
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl",
                    "logPersonalisedDataStatsInternal", '\u01e2', "DataHealthServiceImpl.java", e);
            service.healthTracker.reportFailure(requestId, 4, 18, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_DATABASE_INSERT_ERROR);
        }
        try {
            ConnectivityMonitorManager connectivityMonitorManager = service.nimbusStore;
            MessageBuilder builder = DataHealthEvent.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            DataHealthEvent dataHealthMessage = (DataHealthEvent) builder.message;
            // getClass acts as a null check: a null event throws NullPointerException here, which
            // the outer catch logs.
            dataConnectionEvent.getClass();
            dataHealthMessage.dataEvent = dataConnectionEvent;
            // Bit 1 marks dataEvent as present in the DataHealthEvent.
            dataHealthMessage.bitField0_ |= 1;
            DataHealthEvent dataHealthEvent = (DataHealthEvent) builder.build();
            ServiceStateEventBuilder eventBuilder = (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
            // This timestamp is wall-clock epoch milliseconds, unlike the elapsedRealtime
            // durations used for the reports above.
            Instant now = Instant.now();
            long epochMilli = now.toEpochMilli();
            if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            TelephonyMetrics timestampMessage = (TelephonyMetrics) eventBuilder.message;
            timestampMessage.bitField0 |= 2;
            // durationMillis holds that epoch time under bit 2; eventCount is then set to 1 under
            // bit 4, and errorCount to the DATA_HEALTH_LOG value under bit 8.
            timestampMessage.durationMillis = epochMilli;
            if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            TelephonyMetrics sourceMessage = (TelephonyMetrics) eventBuilder.message;
            sourceMessage.eventCount = 1;
            sourceMessage.bitField0 |= 4;
            ServiceStateChangeType serviceStateChangeType = ServiceStateChangeType.DATA_HEALTH_LOG;
            if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            TelephonyMetrics changeTypeMessage = (TelephonyMetrics) eventBuilder.message;
            changeTypeMessage.errorCount = serviceStateChangeType.value;
            changeTypeMessage.bitField0 |= 8;
            // The DataHealthEvent travels as an extension of the TelephonyMetrics, not as a
            // regular field.
            eventBuilder.setExtension(DataHealthEvent.EXTENSION, dataHealthEvent);
            TelephonyMetrics serviceStateEvent = (TelephonyMetrics) eventBuilder.build();
            ContentValues contentValues = new ContentValues();
            // Serialization and insert failures are caught here and logged through
            // android.util.Log, so they never reach the outer catch and never produce a health
            // report.
            try {
                contentValues.put("", serviceStateEvent.toByteArray());
                ((Context) connectivityMonitorManager.backend).getContentResolver().insert(ConnectivityEventsContract.CONTENT_URI, contentValues);
            } catch (RuntimeException e) {
                Log.e("DataHealthNimbusWriter", "Failed to persist data health metrics: ".concat(String.valueOf(e.getMessage())));
            }
        } catch (RuntimeException e) {
            ErrorLogger.logException(DataHealthBinder.LOGGER.atSevere(), "Failed to write stats to Nimbus",
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl",
                    "logPersonalisedDataStatsInternal", '\u01ed', "DataHealthServiceImpl.java", e);
        }
    }
}
