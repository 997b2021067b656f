/*
 * Builds the current voice status of one subscription on a worker thread and passes its serialized
 * bytes to a callback. run reads the newest stored call-stats row for request.successes, maps the
 * telephony ServiceState to an internal state number, and picks an access network from LTE and
 * Wi-Fi calling checks. It then sets the time spent in an unchanged state from that row's
 * eventTime. The message is logged, sent through callback.onSuccess, and its latency since
 * startTime is reported. A RemoteException or any RuntimeException is logged and reported as an
 * internal-error failure instead of escaping the runnable.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;

/** Runnable that builds the current voice status of a subscription and passes it to a callback. */
public final class CurrentVoiceStatusTask implements Runnable {
    /**
     * Supplies the DAO, the status generator and the two metrics recorders that run uses.
     */
    public final CallHealthServiceImpl service;
    public final CallCounters request;
    /**
     * Must be a SystemClock.elapsedRealtime() reading, because both latencies subtract it from the
     * current elapsedRealtime; a wall-clock value would give meaningless durations.
     */
    public final long startTime;
    public final CurrentVoiceStatusCallback callback;
    /**
     * Used only for the success and failure metrics; the status itself is built for
     * request.successes.
     */
    public final int subId;

    public CurrentVoiceStatusTask(
        CallHealthServiceImpl service,
        CallCounters request,
        long startTime,
        CurrentVoiceStatusCallback callback,
        int subId) {
        this.service = service;
        this.request = request;
        this.startTime = startTime;
        this.callback = callback;
        this.subId = subId;
    }

    @Override
    public final void run() {
        int subId = this.subId;
        CurrentVoiceStatusCallback callback = this.callback;
        long startTime = this.startTime;
        CallCounters request = this.request;
        CallHealthServiceImpl service = this.service;

        try {
            // Last stored stats for this subscription
            CallStatsDao callStatsDao = service.dao;
            int subId2 = request.successes;
            AppDatabase2 database = ((CallStatsDaoImpl) callStatsDao).__db;
            // Blocks until the query returns; a null result means no stored row and leaves the
            // reported duration at zero.
            PersonalisedCallStatsEntity lastCallStats =
                (PersonalisedCallStatsEntity) DbUtil.performBlocking(database, true, false, new CallStatsQuery(subId2, 1));
            // The last argument records whether a row came back: 1 if found, 0 if not.
            service.databaseMetrics.logDatabaseOperation(
                3,
                4,
                Duration.ofMillis(
                    SystemClock.elapsedRealtime() - startTime),
                lastCallStats == null ? 0 : 1);

            // Current voice status
            CurrentVoiceStatusGenerator voiceStatusGenerator = service.statsHelper;
            int subId3 = request.successes;
            ProtoBuilder status = CurrentVoiceStatus.DEFAULT_INSTANCE.createBuilder();
            // Bound to the requested subscription, so service state, carrier id, voice network
            // type and roaming all describe that SIM.
            TelephonyManager telephonyManager =
                voiceStatusGenerator.telephonyManager.createForSubscriptionId(subId3);
            ServiceState voiceServiceState = telephonyManager.getServiceState();
            Logger4 generatorLogger = CurrentVoiceStatusGenerator.LOGGER;
            LoggingApi fineInfo = (LoggingApi) generatorLogger.info();

            ((LoggingApi)
                fineInfo.at(
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CurrentVoiceStatusGenerator",
                    "getVoiceServiceState", 107, "CurrentVoiceStatusGenerator.java"))
                .logFine(
                    "getVoiceServiceState: %s",
                    voiceServiceState);

            // Internal voice service state: 2 unspecified, 3 in service, 4 out of service,
            // 5 powered off, 6 emergency only
            int voiceServiceState2;
            // A missing ServiceState is reported like an unrecognised state, as 2.
            if (voiceServiceState == null) {
                voiceServiceState2 = 2;
            } else {
                switch (voiceServiceState.getState()) {
                    case ServiceState.STATE_IN_SERVICE:
                        voiceServiceState2 = 3;
                        break;
                    case ServiceState.STATE_OUT_OF_SERVICE:
                        voiceServiceState2 = 4;
                        break;
                    case ServiceState.STATE_EMERGENCY_ONLY:
                        voiceServiceState2 = 6;
                        break;
                    case ServiceState.STATE_POWER_OFF:
                        voiceServiceState2 = 5;
                        break;
                    default:
                        voiceServiceState2 = 2;
                        break;
                }
            }

            // accessNetworkType holds the UNKNOWN value; voiceAccessNetwork starts from it and is
            // compared against it later to detect that no network was chosen.
            AccessNetworkType accessNetworkType = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
            int carrierId = telephonyManager.getSimCarrierId();
            Duration duration = Duration.ZERO;
            AccessNetworkType voiceAccessNetwork = accessNetworkType;
            // Out of service skips detection and keeps UNKNOWN. Without LTE the voice network type
            // decides. With LTE, Wi-Fi is chosen only when Wi-Fi calling is enabled for the
            // carrier and provisioned, and the roaming or home setting allows it; otherwise the
            // network stays UNKNOWN.
            if (voiceServiceState2 != 4) {
                CallDropHandler callDropHandler = voiceStatusGenerator.subscriptionInfo;
                boolean lteAvailable =
                    callDropHandler.isLteAvailable(subId3);
                if (!lteAvailable) {
                    int voiceNetworkType = telephonyManager.getVoiceNetworkType();
                    voiceAccessNetwork =
                        ErrorLogger.toAccessNetworkType(voiceNetworkType);
                } else if (callDropHandler.isVoWifiEnabledForCarrier(subId3)
                    && callDropHandler.isWfcProvisioned(subId3)) {
                    if (telephonyManager.isNetworkRoaming()) {
                        if (callDropHandler.isVoWiFiRoamingEnabled(subId3)) {
                            voiceAccessNetwork = AccessNetworkType.ACCESS_NETWORK_WIFI;
                        }
                    } else if (callDropHandler.isVoWifiSettingEnabled(subId3)) {
                        voiceAccessNetwork = AccessNetworkType.ACCESS_NETWORK_WIFI;
                    }
                }
            }

            // The duration is nonzero only when the stored row has the same state number; e.g. an
            // eventTime 90 s ago gives 90 s, while a different state or a future eventTime gives
            // zero.
            if (lastCallStats != null) {
                if (lastCallStats.voiceServiceState == voiceServiceState2) {
                    Object timestamp =
                        lastCallStats.eventTime;
                    ClockProvider clockProvider =
                        voiceStatusGenerator.telemetry;
                    Duration duration2 =
                        Duration.between(
                            (Temporal) timestamp,
                            Instant.now());
                    duration = duration2.isNegative() ? Duration.ZERO : duration2;
                }
            }
            // In service with no identifiable network is reported as out of service (4). This runs
            // after the duration step, so the duration came from comparing the unadjusted state.
            if (voiceAccessNetwork == accessNetworkType
                && voiceServiceState2 == 3) {
                ((LoggingApi)
                    ((LoggingApi)
                        generatorLogger.fine())
                        .at(
                            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CurrentVoiceStatusGenerator",
                            "buildCurrentVoiceStatus",
                            72,
                            "CurrentVoiceStatusGenerator.java"))
                    .logWarning(
                        "Unknown access network for subid: %d. Set voice service state"
                            + " to out of service.",
                        subId3);
                voiceServiceState2 = 4;
            }
            // Before each write the builder must own a mutable instance, and status.instance is
            // re-read because copyOnWrite can replace it. Each field also sets its presence bit: 1
            // subId, 2 carrierId, 4 accessNetwork, 8 voiceServiceState, 0x10 duration.
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            CurrentVoiceStatus currentStatus = (CurrentVoiceStatus) status.instance;
            currentStatus.presenceBits |= 1;
            currentStatus.subId = subId3;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            currentStatus = (CurrentVoiceStatus) status.instance;
            currentStatus.presenceBits |= 2;
            currentStatus.carrierId = carrierId;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            currentStatus = (CurrentVoiceStatus) status.instance;
            currentStatus.accessNetwork = voiceAccessNetwork.getNumber();
            currentStatus.presenceBits |= 4;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            currentStatus = (CurrentVoiceStatus) status.instance;
            // Converts the internal state number into the number stored in the message.
            currentStatus.voiceServiceState = ErrorLogger.toVoiceServiceStateNumber(voiceServiceState2);
            currentStatus.presenceBits |= 8;
            DebounceWindow protoDuration = StringUtils.toProtoDuration(duration);
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            currentStatus = (CurrentVoiceStatus) status.instance;
            // getClass() throws NullPointerException if protoDuration is null, and that exception
            // is handled by the RuntimeException branch.
            protoDuration.getClass();
            currentStatus.duration = protoDuration;
            currentStatus.presenceBits |= 0x10;
            CurrentVoiceStatus build = (CurrentVoiceStatus) status.build();

            // Request and status descriptions for logging
            LoggingApi logEvent =
                (LoggingApi) ((LoggingApi) CallHealthServiceImpl.logger.info())
                    .at(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                        "getCurrentVoiceStatusInternal", 169, "CallHealthServiceImpl.java");
            // The log text is built by hand. An accessNetwork number with no enum constant prints
            // UNRECOGNIZED, a normalised state of 0 prints as state 1, and a missing duration
            // prints the default instance's seconds.
            String statusText = "null";
            String requestText;
            if (request == null) {
                requestText = "null";
            } else {
                requestText = "CurrentVoiceStatusRequest{subId=" + request.successes + "}";
            }
            if (build != null) {
                int statusSubId = build.subId;
                int statusCarrierId = build.carrierId;
                AccessNetworkType statusAccessNetwork = AccessNetworkType.forNumber(build.accessNetwork);
                if (statusAccessNetwork == null) {
                    statusAccessNetwork = AccessNetworkType.UNRECOGNIZED;
                }
                String accessNetworkName = statusAccessNetwork.name();
                int stateNumber = ErrorLogger.normalizeVoiceState(build.voiceServiceState);
                String voiceStateName = MetricEvent.voiceServiceStateName(stateNumber == 0 ? 1 : stateNumber);
                DebounceWindow statusDuration = build.duration;
                if (statusDuration == null) {
                    statusDuration = DebounceWindow.DEFAULT_INSTANCE;
                }
                statusText = "CurrentVoiceStatus{subId=" + statusSubId + ", carrierId=" + statusCarrierId
                    + ", accessNetwork=" + accessNetworkName + ", voiceServiceState=" + voiceStateName
                    + ", duration=" + statusDuration.seconds + "s}";
            }
            logEvent.logPair("CurrentVoiceStatus: request: %s, status: %s", requestText, statusText);
            // A failed binder call throws RemoteException here, so reportSuccess is skipped and
            // the first catch records a failure instead.
            callback.onSuccess(build.toByteArray());
            service.metricsRecorder.reportSuccess(
                subId,
                3,
                4,
                Duration.ofMillis(SystemClock.elapsedRealtime() - startTime));
        } catch (RemoteException e) {
            // The status was built but not delivered; onError is not attempted here, and only the
            // log entry and failure metric are recorded.
            ErrorLogger.logFailure(CallHealthServiceImpl.logger.warning(), "Failed to call onSuccess",
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                "getCurrentVoiceStatusInternal", '\u00b4', "CallHealthServiceImpl.java", e);
            service.metricsRecorder.reportFailure(
                subId,
                3,
                4,
                ErrorCode2
                    .CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e) {
            // Any failure while querying or building is logged as severe, then the caller gets
            // error code 3 and a failure is reported.
            ErrorLogger.logFailure(CallHealthServiceImpl.logger.severe(), "Internal failure",
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                "getCurrentVoiceStatusInternal", '\u00bc', "CallHealthServiceImpl.java", e);
            // onError is also a remote call that can fail; that failure is only logged, and the
            // failure metric below is still reported.
            try {
                callback.onError(3);
            } catch (RemoteException e2) {
                ErrorLogger.logFailure(CallHealthServiceImpl.logger.warning(), "Failed to call onError",
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                    "getCurrentVoiceStatusInternal", '\u00c0', "CallHealthServiceImpl.java", e2);
            }
            service.metricsRecorder.reportFailure(
                subId,
                3,
                4,
                ErrorCode2
                    .CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }

    }
}
