package unnamed;

import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.telephony.CallState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableList;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A {@link DataCallMonitor} which records events for CS and IMS voice calls.
 */
final class VoiceCallStatsMonitor implements DataCallMonitor {
    /**
     * Log sites below pass fixed method names and numbers to the logger; they are text only and do
     * not follow this file's layout.
     */
    public static final ClassLogger logger = ClassLogger.forName(
            "com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor");

    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final TelephonyManager telephonyManager;
    public final TelecomManager telecomManager;
    public final DeviceMonitor statsLogger;
    public final WifiNetworkUtils wifiNetworkUtils;
    public final SubscriptionInfo subscriptionInfo;
    private final VoiceCallTelephonyCallback telephonyCallback;
    public final HashMap<String, VoiceCallTerminatedWrapper> callWrappers = new HashMap<>();
    /**
     * Adding even a no-op listener makes WifiNetworkUtils register its network callback for as
     * long as this monitor runs.
     */
    private final WifiAvailabilityListener wifiListener = new NoOpBooleanListener();

    public boolean monitoring = false;
    public NetworkType networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
    public long lastEventTime = 0L;
    int state = TelephonyManager.CALL_STATE_IDLE;
    int previousState = TelephonyManager.CALL_STATE_IDLE;
    public long lastUpdateTime = 0L;
    ImsReasonInfo imsReason = null;
    public long callDuration = 0L;
    public final ImsRegistrationStateStore registrationStateStore;

    public VoiceCallStatsMonitor(Executor executor, ScheduledExecutorService scheduler,
            SubscriptionInfo subscriptionInfo, TelephonyManager telephonyManager,
            TelecomManager telecomManager, DeviceMonitor statsLogger,
            WifiNetworkUtils wifiNetworkUtils) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.subscriptionInfo = subscriptionInfo;
        this.telephonyManager = telephonyManager;
        this.telecomManager = telecomManager;
        this.statsLogger = statsLogger;
        this.telephonyCallback = new VoiceCallTelephonyCallback(this);
        this.wifiNetworkUtils = wifiNetworkUtils;
        this.registrationStateStore = ImsRegistrationStateStore.getInstance();
    }

    /**
     * Only a mapped type of 3 yields an IMS name, with the session id appended so each IMS session
     * gets its own name; every other call is named "CS".
     */
    public static String getCallTypeName(CallState callState) {
        return VoiceCallTerminatedWrapper.mapImsCallType(callState) != 3
                ? "CS" : "IMS" + callState.getImsCallSessionId();
    }

    /**
     * Uses uptime, which stops during deep sleep, so start must come from
     * SystemClock.uptimeMillis() too.
     */
    public static long elapsedSince(long start) {
        return SystemClock.uptimeMillis() - start;
    }

    /**
     * Writes and removes every call that was seen disconnected longer ago than its wait for end
     * codes, and warns once if there were any.
     */
    public void concludeOrphanedCalls() {
        // Collected into a frozen snapshot first, so the loop walks a fixed set of entries rather
        // than the live map.
        ImmutableList<Map.Entry<String, VoiceCallTerminatedWrapper>> orphanedCalls =
                (ImmutableList<Map.Entry<String, VoiceCallTerminatedWrapper>>)
                        Collection$_EL.stream(callWrappers.entrySet())
                                .filter(new EventPredicate(4))
                                .collect(ImmutableList.toImmutableList());
        boolean hasOrphanedCalls = !orphanedCalls.isEmpty();
        Iterable$_EL.forEach(orphanedCalls, new PhenotypeUpdateConsumer(this, 5));
        if (hasOrphanedCalls) {
            logger.atWarning()
                    .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                            "concludeOrphanedCallsIfAny", 437, "VoiceCallStatsMonitor.java")
                    .log("Found orphaned calls");
        }
    }

    @Override
    public void startMonitoring() {
        logger.atInfo()
                .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                        "startMonitoring", 395, "VoiceCallStatsMonitor.java")
                .log("starting for subId %d", telephonyManager.getSubscriptionId());

        // No location data is included in the callbacks.
        this.telephonyManager.registerTelephonyCallback(
                0,
                executor,
                this.telephonyCallback);
        // addListener reports the current Wi-Fi state to the listener at once.
        this.wifiNetworkUtils.addListener(wifiListener);
    }

    @Override
    public void stopMonitoring() {
        logger.atInfo()
                .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                        "stopMonitoring", 403, "VoiceCallStatsMonitor.java")
                .log("stopping for subId %d", telephonyManager.getSubscriptionId());
        // Leftover wrappers are only logged here, not written or cleared.
        if (!callWrappers.isEmpty()) {
            logger.atWarning()
                    .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                            "logOrphanedCallsIfAny", 411, "VoiceCallStatsMonitor.java")
                    .log("Found orphaned calls");
        }
        telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
        this.wifiNetworkUtils.removeListener(wifiListener);
    }

    /**
     * Sets disconnect cause and detail values for the call with the given id once its IMS call
     * terminated.
     *
     * @param callId Id of the voice-call to update disconnect info for.
     * @param disconnectCause Disconnect cause for the given {@code callId}.
     * @param disconnectDetail Disconnect detail for the given {@code callId}.
     * @param detailReasonInfo Detailed reason info for the given call.
     * @return {@code true} if a matching call was found and its disconnect information was set,
     *     otherwise {@code false}.
     */
    public boolean setDelayedReasonCode(
            int callId,
            int disconnectCause,
            int disconnectDetail,
            Optional detailReasonInfo) {
        // Takes the first wrapper whose call id matches; any later wrapper with the same id is
        // left untouched.
        Optional<Map.Entry<String, VoiceCallTerminatedWrapper>> call =
                Collection$_EL.stream(callWrappers.entrySet())
                        .filter(entry -> entry.getValue().getBearerAtEnd() == callId)
                        .findFirst();
        if (call.isPresent()) {
            VoiceCallTerminatedWrapper callWrapper = call.get().getValue();
            if (callWrapper == null) {
                logger.atSevere()
                        .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                                "setDelayedReasonCode", 535, "VoiceCallStatsMonitor.java")
                        .log("setDelayedReasonCode, encountered unexpected null for callWrapper");
                return false;
            }
            // Disconnect info is set on every matching wrapper, whether or not it is written
            // below.
            callWrapper.setDisconnectInfo(disconnectCause, disconnectDetail, detailReasonInfo);
            // Only a wrapper already seen disconnected (7) is written and removed now;
            // otherwise it stays in the map with its disconnect info set.
            if (callWrapper.disconnectCause == 7) {
                logger.atInfo()
                        .withLogSite("com/google/android/apps/scone/perfstats/VoiceCallStatsMonitor",
                                "setDelayedReasonCode", 541, "VoiceCallStatsMonitor.java")
                        .log("setDelayedReasonCode, write atom callId=%s", call.get().getKey());
                // The atom is tagged with this monitor's subscription id, not the wrapper's own
                // field.
                callWrappers
                        .remove(call.get().getKey())
                        .writeVoiceCallMetrics(this.subscriptionInfo.getSubscriptionId());
            }
        }

        // True whenever a match was found, even if nothing was written.
        return call.isPresent();
    }
}
