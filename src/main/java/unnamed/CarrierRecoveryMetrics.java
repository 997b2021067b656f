/*
 * Builds and sends recovery telemetry for a subscription, and keeps Wi-Fi calling details per
 * subscription id. updateActionMetrics writes an action's result, trigger time, elapsed time and
 * action onto the RecoveryEvent in an ActionCursor's builder. checkInMetrics then adds SIM
 * details, builds the event, logs a one-line summary, broadcasts the serialized bytes and clears
 * the builder for reuse. wfcRecoveryInfos holds RecoveryReport builders keyed by subscription id.
 * updateWfcRecoveryMetrics fills one only when it is present, and checkInMetrics drops it when it
 * checks in a WFC-sourced event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.Optional;

public final class CarrierRecoveryMetrics {
    /**
     * Shared process-wide logger, also used by the static updateActionMetrics.
     */
    public static final PixelLogger logger = PixelLogger.getInstance();
    /**
     * Its backend is cast to Context and used to send the log intent in checkInMetrics.
     */
    private final ConnectivityMonitorManager reporter;
    /**
     * Asked for the subscription's VoWiFi mode, the roaming or the home variant, in
     * updateWfcRecoveryMetrics.
     */
    private final CallDropHandler simHelper;
    /**
     * Source of the rssi value written into the RecoveryReport.
     */
    private final ImsTimers radioTechProvider;
    /**
     * Keyed by subscription id, with MessageBuilder values whose message is a RecoveryReport; the
     * SparseArray is raw, so every get needs a cast.
     */
    public final SparseArray wfcRecoveryInfos;

    /**
     * Collaborators are stored as given without null checks, so a null one fails only when a
     * method that uses it runs.
     */
    public CarrierRecoveryMetrics(ConnectivityMonitorManager reporter, CallDropHandler simHelper, ImsTimers radioTechProvider) {
        this.reporter = reporter;
        this.simHelper = simHelper;
        this.radioTechProvider = radioTechProvider;

        this.wfcRecoveryInfos = new SparseArray();
    }

    /**
     * Precondition: cursor.logBuilder holds a RecoveryEvent, normally already filled by
     * updateActionMetrics; afterwards the builder is cleared and the cursor's cancelled flag is
     * reset.
     */
    final void checkInMetrics(ActionCursor cursor, String callerTag, TelephonyManager telephonyManager) {
        MessageBuilder logBuilder = cursor.logBuilder;
        // Module numbers unknown to forNumber come back as null and are logged as UNKNOWN_SOURCE.
        DataSource moduleSource = DataSource.forNumber(((RecoveryEvent) logBuilder.message).moduleSource);
        logger.info(callerTag, "checkInMetrics(): module=" + (moduleSource == null ? DataSource.UNKNOWN_SOURCE : moduleSource).name() + " issueError=" + ((RecoveryEvent) logBuilder.message).issueSource);
        int subId = cursor.subId;
        // Scopes the manager to the cursor's subscription, so the SIM queries below describe that
        // subscription and not the default one.
        TelephonyManager telephonyManager2 = telephonyManager.createForSubscriptionId(subId);
        // The stored slot is one-based: slot 0 is written as 1, and the -1 returned for an
        // inactive subscription becomes 0.
        int slotIndex = SubscriptionManager.getSlotIndex(subId) + 1;
        // Every field write below is preceded by this check, so fields are only set on a message
        // that reports itself mutable; a bit is ORed into bits alongside each field.
        if (!logBuilder.message.isMutable()) {
            logBuilder.ensureMutable();
        }
        RecoveryEvent recoveryEvent = (RecoveryEvent) logBuilder.message;
        recoveryEvent.bits |= 1024;
        recoveryEvent.simSlot = slotIndex;
        String simOperatorName = telephonyManager2.getSimOperatorName();
        if (!logBuilder.message.isMutable()) {
            logBuilder.ensureMutable();
        }
        RecoveryEvent recoveryEvent2 = (RecoveryEvent) logBuilder.message;
        recoveryEvent2.bits |= 2048;
        recoveryEvent2.simOperatorName = simOperatorName;
        int simCarrierId = telephonyManager2.getSimCarrierId();
        if (!logBuilder.message.isMutable()) {
            logBuilder.ensureMutable();
        }
        RecoveryEvent recoveryEvent3 = (RecoveryEvent) logBuilder.message;
        recoveryEvent3.bits |= 4096;
        recoveryEvent3.simCarrierId = simCarrierId;
        // True when getPhoneCount reports more than one phone, e.g. 2 gives true and 1 gives
        // false.
        boolean isMultiSim = telephonyManager2.getPhoneCount() > 1;
        if (!logBuilder.message.isMutable()) {
            logBuilder.ensureMutable();
        }
        RecoveryEvent recoveryEvent4 = (RecoveryEvent) logBuilder.message;
        recoveryEvent4.bits |= 512;
        recoveryEvent4.multiSim = isMultiSim;
        ConnectivityMonitorManager connectivityMonitorManager = this.reporter;
        // build() gives the finished event used for both the summary and the broadcast; the
        // builder keeps its message until clear() below.
        RecoveryEvent recoveryEvent5 = (RecoveryEvent) logBuilder.build();
        StringBuilder append = new StringBuilder("PixelCARE {module_source:");
        DataSource recoveryType = DataSource.forNumber(recoveryEvent5.moduleSource);
        StringBuilder append2 = append.append((recoveryType == null ? DataSource.UNKNOWN_SOURCE : recoveryType).name()).append(", ").append("issue_error:").append(recoveryEvent5.issueSource).append(", ").append("duration:").append(recoveryEvent5.duration).append(", ").append("action:");
        RecoveryAction recoveryTrigger = RecoveryAction.forNumber(recoveryEvent5.action);
        StringBuilder append3 = append2.append((recoveryTrigger == null ? RecoveryAction.UNKNOWN_ACTION : recoveryTrigger).name()).append(", ").append("action_result:");
        int actionResult = ProtoEnums.fromNumber(recoveryEvent5.actionResult);
        // Maps the value from ProtoEnums.fromNumber: 0 or 1 gives UNKNOWN_RESULT, 2
        // ACTION_PERFORMED, 3 ACTION_ABORTED_WITHIN_COOLDOWN, 4 ACTION_ABORTED_RESOLVED, and any
        // other value ACTION_ABORTED_INVALID_STATE.
        String actionResultName = actionResult == 0 || actionResult == 1 ? "UNKNOWN_RESULT"
                : actionResult != 2
                ? actionResult != 3 ? actionResult != 4 ? "ACTION_ABORTED_INVALID_STATE" : "ACTION_ABORTED_RESOLVED"
                : "ACTION_ABORTED_WITHIN_COOLDOWN" : "ACTION_PERFORMED";
        // Field order in the summary is fixed, and every value, the last one included, is followed
        // by ", " before the closing brace.
        ConnectivityMonitorManager.logInfo(append3.append(actionResultName).append(", ").append("is_resolved:").append(recoveryEvent5.isResolved).append(", ").append("new_error:").append(recoveryEvent5.newError).append(", ").append("is_default:").append(recoveryEvent5.isDefault).append(", ").append("}").toString());
        Intent createLogIntent = ConnectivityMonitorManager.createLogIntent("PIXELCARE");
        // The whole event travels as a byte-array extra under this key on the intent created for
        // the log tag.
        createLogIntent.putExtra("com.google.android.apps.scone.log.extra.LOG_BYTES", recoveryEvent5.toByteArray());
        // Throws ClassCastException if the reporter's backend is not a Context.
        LoggingUtil.sendLog((Context) connectivityMonitorManager.backend, createLogIntent);
        // The module source is read again from the builder. For a WFC event the subscription's
        // report builder is dropped, and a later updateWfcRecoveryMetrics for that subId then only
        // logs until a new builder is stored.
        DataSource currentSource = DataSource.forNumber(((RecoveryEvent) logBuilder.message).moduleSource);
        if ((currentSource == null ? DataSource.UNKNOWN_SOURCE : currentSource) == DataSource.WFC) {
            SparseArray sparseArray = this.wfcRecoveryInfos;
            sparseArray.remove(subId);
        }
        // If the default instance is mutable, an IllegalArgumentException stops the method before
        // the builder is cleared and the cursor is reset.
        if (logBuilder.defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        logBuilder.clear();
        // Resetting isCancelled after the clear leaves the cursor ready for its next event.
        cursor.isCancelled = false;
    }

    /**
     * Records one action's outcome on the cursor's RecoveryEvent; nothing is sent until
     * checkInMetrics runs.
     */
    static final void updateActionMetrics(ActionCursor cursor, String callerTag, int actionResultCode, long triggerTime) {
        RecoveryAction recoveryTrigger;
        Optional currentAction = cursor.getCurrentAction();
        // Only a finished cursor is updated; otherwise the current action's name, or "unknown"
        // when there is none, is logged and nothing is written.
        if (!cursor.finished) {
            logger.info(callerTag, "updateActionMetrics(): current action is not enqueued. action: ".concat(String.valueOf((String) (true == currentAction.isPresent() ? Optional.ofNullable(((ActionInfo) currentAction.get()).actionName.name()) : currentAction).orElse("unknown"))));
            return;
        }
        MessageBuilder builder = cursor.logBuilder;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        RecoveryEvent recoveryEvent = (RecoveryEvent) builder.message;
        RecoveryEvent recoveryEvent2 = RecoveryEvent.defaultInstance;
        // Stored one lower than the code passed in: code 3 is written as 2, and code 1 as 0.
        recoveryEvent.actionResult = actionResultCode - 1;
        recoveryEvent.bits |= 32;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        RecoveryEvent recoveryEvent3 = (RecoveryEvent) builder.message;
        recoveryEvent3.bits |= 8;
        recoveryEvent3.timestamp = triggerTime;
        // Uptime elapsed since cursor.timestamp: a timestamp of 5000 with uptime 8200 gives a
        // duration of 3200 ms. Uptime excludes deep sleep, so time spent asleep is not counted.
        long uptimeMillis = SystemClock.uptimeMillis() - cursor.timestamp;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        RecoveryEvent recoveryEvent4 = (RecoveryEvent) builder.message;
        recoveryEvent4.bits |= 4;
        recoveryEvent4.duration = uptimeMillis;
        // The action field is not written when no action is current or when it is RECOVERY_WAIT,
        // so those events keep whatever action value the builder already holds.
        if (currentAction.isPresent() && ((ActionInfo) currentAction.get()).actionName != RecoveryAction.RECOVERY_WAIT) {
            recoveryTrigger = ((ActionInfo) currentAction.get()).actionName;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RecoveryEvent recoveryEvent5 = (RecoveryEvent) builder.message;
            recoveryEvent5.action = recoveryTrigger.number;
            recoveryEvent5.bits |= 16;
        }
    }

    /**
     * Adds WFC details to the RecoveryReport builder stored for subId; when none is stored, only a
     * log line is written.
     */
    final void updateWfcRecoveryMetrics(int subId, String callerTag, int wfcFailureReason, boolean isWfcEnabled, TelephonyManager telephonyManager) {
        MessageBuilder builder = (MessageBuilder) this.wfcRecoveryInfos.get(subId);
        if (builder == null) {
            logger.info(callerTag, "updateWfcRecoveryMetrics: wfcRecoveryInfo is null");
            return;
        }
        // The roaming state of the manager as passed, not one rescoped to subId, decides which
        // VoWiFi mode is read.
        boolean isNetworkRoaming = telephonyManager.isNetworkRoaming();
        CallDropHandler callDropHandler = this.simHelper;
        int voWifiMode;
        if (isNetworkRoaming) {
            voWifiMode = callDropHandler.getVoWifiRoamingMode(subId);
        } else {
            voWifiMode = callDropHandler.getVoWifiMode(subId);
        }
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        RecoveryReport recoveryReport = (RecoveryReport) builder.message;
        RecoveryReport recoveryReport2 = RecoveryReport.defaultInstance;
        recoveryReport.bits |= 16;
        recoveryReport.wfcFailureReason = wfcFailureReason;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        boolean isMutable = builder.message.isMutable();
        RecoveryReport recoveryReport3 = (RecoveryReport) builder.message;
        recoveryReport3.bits |= 32;
        recoveryReport3.wfcEnabled = isWfcEnabled;
        // The mode is raised by one before ProtoEnums.toNumber and the result is lowered by one
        // before storing: a mode of 0 goes in as 1 and is stored as toNumber(1) - 1.
        voWifiMode++;
        if (!isMutable) {
            builder.ensureMutable();
        }
        int wfcMode = ProtoEnums.toNumber(voWifiMode);
        RecoveryReport recoveryReport4 = (RecoveryReport) builder.message;
        // A zero from toNumber ends the update with a NullPointerException. Failure reason and
        // wfcEnabled are already set at that point, but wfcMode, the network types and rssi are
        // not.
        if (wfcMode == 0) {
            throw null;
        }
        wfcMode--;
        recoveryReport4.wfcMode = wfcMode;
        recoveryReport4.bits |= 64;
        // Data and voice network types come from the same manager that was used for the roaming
        // check.
        int dataNetworkType = telephonyManager.getDataNetworkType();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        recoveryReport4 = (RecoveryReport) builder.message;
        recoveryReport4.bits |= 256;
        recoveryReport4.dataNetworkType = dataNetworkType;
        int voiceNetworkType = telephonyManager.getVoiceNetworkType();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        recoveryReport4 = (RecoveryReport) builder.message;
        recoveryReport4.bits |= 128;
        recoveryReport4.voiceNetworkType = voiceNetworkType;
        // rssi is sampled from radioTechProvider at the time of this call.
        int rssi = this.radioTechProvider.getRssi();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        recoveryReport4 = (RecoveryReport) builder.message;
        recoveryReport4.bits |= 512;
        recoveryReport4.rssi = rssi;
    }
}
