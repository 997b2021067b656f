/*
 * Persists one ConnectivityReport of call statistics in two independent steps. The first maps the
 * report onto a PersonalisedCallStatsEntity, inserts it through the DAO, and reports database and
 * request metrics measured from startTime. The second wraps the same report in a CallHealthLog
 * extension of a TelephonyMetrics message and inserts its bytes through a content resolver. Each
 * step has its own try block, so a failed database insert still lets the second write run.
 * Failures in either step are logged rather than thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;

/** Runnable that stores personalised call stats in the database and writes them to Nimbus. */
public final class PersonalisedCallStatsTask implements Runnable {
    /**
     * Supplies the DAO, the metrics recorders and timeHelper, whose backend is cast to a Context
     * for the content resolver.
     */
    public final CallHealthServiceImpl service;
    public final ConnectivityReport stats;
    /**
     * Must be a SystemClock.elapsedRealtime() reading; both latencies subtract it from the current
     * elapsedRealtime.
     */
    public final long startTime;
    /**
     * Used only for metrics; the stored row's subscription comes from stats.packetCount.
     */
    public final int subId;

    public PersonalisedCallStatsTask(
        CallHealthServiceImpl service, ConnectivityReport stats, long startTime, int subId) {
        this.service = service;
        this.stats = stats;
        this.startTime = startTime;
        this.subId = subId;
    }

    @Override
    public final void run() {
        CallHealthServiceImpl service = this.service;
        ConnectivityReport stats = this.stats;
        long startTime = this.startTime;
        int subId = this.subId;

        // Stats to the call stats database
        try {
            CallStatsDao callStatsDao = service.dao;
            CallEventBuilder callEvent = PersonalisedCallStatsEntity.builder();
            ProtoTimestamp eventTime = stats.dnsServer;
            // A missing timestamp falls back to the default instance rather than failing the
            // insert.
            callEvent.setEventTime(
                StringUtils.toInstant(eventTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : eventTime));
            int eventType = ErrorLogger.normalizeEventType(stats.routeCount);
            // If normalisation yields 0 the entity stores 1; e.g. a routeCount that normalises to
            // 0 stores eventType 1.
            callEvent.eventType = eventType == 0 ? 1 : eventType;
            // Entity fields come from report fields with different names. The pairing in these
            // calls is the only mapping, so keep it intact when adding fields.
            callEvent.setSubId(stats.packetCount);
            callEvent.setCarrierId(stats.errorCount);
            CallType callType = CallType.forNumber(stats.mtu);
            // A number with no enum constant is stored as UNRECOGNIZED instead of null; the same
            // rule applies to every enum field below.
            callEvent.setCallType(callType == null ? CallType.UNRECOGNIZED : callType);
            callEvent.setEmergency(stats.dnsReachable);
            callEvent.setMtCall(stats.httpsReachable);
            DebounceWindow setupDuration = stats.startTime;
            callEvent.setSetupDuration(
                StringUtils.fromDuration(setupDuration == null ? DebounceWindow.DEFAULT_INSTANCE : setupDuration));
            callEvent.setInRoaming(stats.tcpReachable);
            callEvent.setWifiConnected(stats.udpReachable);
            CallEndResult callEndResult = CallEndResult.forNumber(stats.hopCount);
            callEvent.setCallEndResult(callEndResult == null ? CallEndResult.UNRECOGNIZED : callEndResult);
            callEvent.setCallEndReason(stats.carrierName);
            callEvent.setDisconnectReasonCode(stats.latencyP50);
            callEvent.setDisconnectExtraCode(stats.latencyP95);
            callEvent.setDisconnectExtraMessage(stats.operatorCode);
            callEvent.setSsrsrpRsrpRscpRssi(stats.bandwidthKbps);
            callEvent.setSsrsrqRsrqEcno(stats.packetLoss);
            callEvent.setSssinrRssnr(stats.retransmits);
            SignalLevel signalLevel = SignalLevel.forNumber(stats.jitterMs);
            callEvent.setSignalLevel(signalLevel == null ? SignalLevel.UNRECOGNIZED : signalLevel);
            callEvent.setSilenceNoAudio(stats.wifiConnected);
            callEvent.setBadAudioQualityAroundHandover(stats.cellularConnected);
            callEvent.setSilenceAtStart(stats.vpnActive);
            callEvent.setNoIncomingAudio(stats.roaming);
            callEvent.setChoppinessDetected(stats.metered);
            callEvent.setAverageMos(stats.signalScore);
            callEvent.setBadAudioQuality(stats.captivePortal);
            callEvent.setAirplaneModeEnabled(stats.airplaneMode);
            callEvent.setSimUnavailable(stats.dataSaver);
            callEvent.setWfcSupported(stats.ipv6Enabled);
            callEvent.setWfcEnabled(stats.backgroundRestricted);
            callEvent.setVolteEnabled(stats.batteryOptimized);
            WifiCallingPreference wfcPreference = WifiCallingPreference.forNumber(stats.networkTypeCode);
            callEvent.setWfcPreference(wfcPreference == null ? WifiCallingPreference.UNRECOGNIZED : wfcPreference);
            WifiCallingPreference wfcRoamingPreference = WifiCallingPreference.forNumber(stats.connectionCount);
            callEvent.setWfcRoamingPreference(
                wfcRoamingPreference == null ? WifiCallingPreference.UNRECOGNIZED : wfcRoamingPreference);
            int voiceServiceState = ErrorLogger.normalizeVoiceState(stats.failureCount);
            // Current and previous voice states use the same rule as eventType: a normalised 0
            // becomes 1.
            callEvent.voiceServiceState = voiceServiceState == 0 ? 1 : voiceServiceState;
            int previousVoiceServiceState = ErrorLogger.normalizeVoiceState(stats.successCount);
            callEvent.previousVoiceServiceState = previousVoiceServiceState == 0 ? 1 : previousVoiceServiceState;
            DebounceWindow previousStateDuration = stats.endTime;
            callEvent.setPreviousVoiceServiceStateDuration(
                StringUtils.fromDuration(
                    previousStateDuration == null ? DebounceWindow.DEFAULT_INSTANCE : previousStateDuration));
            AccessNetworkType voiceRat = AccessNetworkType.forNumber(stats.retryBudget);
            callEvent.setVoiceRat(voiceRat == null ? AccessNetworkType.UNRECOGNIZED : voiceRat);
            EventLevel eventLevel = EventLevel.forNumber(stats.cooldownMs);
            callEvent.setEventLevel(eventLevel == null ? EventLevel.UNRECOGNIZED : eventLevel);
            // If the insert throws, the catch records a database-insert failure and neither metric
            // below is reported.
            callStatsDao.insert(callEvent.build());
            // The last argument is passed as 0 for this insert.
            service.databaseMetrics.logDatabaseOperation(
                3,
                8,
                Duration.ofMillis(SystemClock.elapsedRealtime() - startTime),
                0);
            service.metricsRecorder.reportSuccess(
                subId,
                3,
                12,
                Duration.ofMillis(SystemClock.elapsedRealtime() - startTime));
        } catch (RuntimeException e) {
            ErrorLogger.logFailure(CallHealthServiceImpl.logger.severe(), "Failed to insert personalised call stats",
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                "logPersonalisedCallStats", '\u0325', "CallHealthServiceImpl.java", e);
            service.metricsRecorder.reportFailure(
                subId,
                3,
                12,
                ErrorCode2
                    .CONNECTIVITY_HEALTH_FAILURE_CODE_DATABASE_INSERT_ERROR);
        }

        // Stats to Nimbus
        try {
            // Runs even when the database step failed, since that step's exceptions were already
            // caught.
            ConnectivityMonitorManager timeHelper = service.timeHelper;
            ProtoBuilder callHealthLog = CallHealthLog.DEFAULT_INSTANCE.createBuilder();
            if (!callHealthLog.instance.isMutable()) {
                callHealthLog.copyOnWrite();
            }
            CallHealthLog logMessage = (CallHealthLog) callHealthLog.instance;
            // getClass() throws NullPointerException for a null report, which falls to the outer
            // catch.
            stats.getClass();
            logMessage.stats = stats;
            logMessage.presenceBits |= 1;
            CallHealthLog builtLog = (CallHealthLog) callHealthLog.build();
            ExtendableProtoBuilder eventBuilder =
                (ExtendableProtoBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
            Object helper = timeHelper.helper;
            // Wall-clock epoch milliseconds, unlike the elapsedRealtime latencies, go into
            // durationMillis with presence bit 2; eventCount 1 and the CALL_HEALTH_LOG number
            // follow with bits 4 and 8.
            long nowMillis = Instant.now().toEpochMilli();
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            TelephonyMetrics event = (TelephonyMetrics) eventBuilder.instance;
            event.bitField0 |= 2;
            event.durationMillis = nowMillis;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            event = (TelephonyMetrics) eventBuilder.instance;
            event.eventCount = 1;
            event.bitField0 |= 4;
            ServiceStateChangeType logType = ServiceStateChangeType.CALL_HEALTH_LOG;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            event = (TelephonyMetrics) eventBuilder.instance;
            event.errorCount = logType.number;
            event.bitField0 |= 8;
            // The report reaches this message only through this extension, built above with
            // presence bit 1.
            eventBuilder.setExtension(CallHealthLog.EXTENSION, builtLog);
            TelephonyMetrics callHealthEvent = (TelephonyMetrics) eventBuilder.build();
            ContentValues values = new ContentValues();
            // Content-provider failures are caught here and written to Android's log under their
            // own tag. The outer catch covers failures while building the messages.
            try {
                values.put("", callHealthEvent.toByteArray());
                ((Context) timeHelper.backend).getContentResolver().insert(
                    ConnectivityEventsContract.CONTENT_URI, values);
            } catch (RuntimeException e) {
                Log.e("CallHealthNimbusWriter",
                    "Failed to persist call health metrics: ".concat(String.valueOf(e.getMessage())));
            }
        } catch (RuntimeException e) {
            ErrorLogger.logFailure(CallHealthServiceImpl.logger.warning(), "Failed to write stats to Nimbus",
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                "logPersonalisedCallStats", '\u0332', "CallHealthServiceImpl.java", e);
        }

    }
}
