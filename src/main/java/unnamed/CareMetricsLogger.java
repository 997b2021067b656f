/*
 * Builds PixelCARE telemetry. setRecoveryMetrics stamps an action's result and timing into a
 * queue's ServiceEvent builder. checkInMetrics2 then adds SIM details, logs a readable summary,
 * sends the serialized event in a log intent and clears the builder. updateWfcRecoveryMetrics
 * fills the RetryPolicy builder kept per subscription in wfcRecoveryInfo, and a WFC-sourced
 * check-in removes that entry. Each field write re-reads builder.message after the
 * isMutable/ensureMutable check instead of reusing an earlier reference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

/**
 * Fills ServiceEvent and RetryPolicy messages through builders and sends check-in reports. Each
 * write also sets one presence bit in the message's bitField0_.
 */
public final class CareMetricsLogger {
    private final ConnectivityMonitorManager connectionManager;
    private final CallDropHandler slotMapper;
    private final ImsTimers subscriptionTracker;
    /**
     * Keyed by subscription id; values are MessageBuilders whose message is a RetryPolicy.
     */
    public final SparseArray wfcRecoveryInfo;

    public static final PixelLogger LOG = PixelLogger.getInstance();

    public CareMetricsLogger(ConnectivityMonitorManager connectionManager, CallDropHandler slotMapper, ImsTimers subscriptionTracker) {
        this.connectionManager = connectionManager;
        this.slotMapper = slotMapper;
        this.subscriptionTracker = subscriptionTracker;
        this.wfcRecoveryInfo = new SparseArray();
    }

    /**
     * Field h receives actionResult minus one, e.g. a result of 3 is stored as 2. endTime is
     * stored as given, and startTime gets the milliseconds elapsed since queue.deadline on the
     * uptime clock.
     */
    static final void setRecoveryMetrics(ActionQueue queue, int actionResult, long endTime) {
        var actionName = queue.builder;
        if (!actionName.message.isMutable()) {
            actionName.ensureMutable();
        }

        ServiceEvent event = (ServiceEvent) actionName.message;
        ServiceEvent serviceEvent = ServiceEvent.DEFAULT_INSTANCE;
        event.h = actionResult - 1;
        event.bitField0_ |= 32;

        if (!actionName.message.isMutable()) {
            actionName.ensureMutable();
        }

        event = (ServiceEvent) actionName.message;
        event.bitField0_ |= 8;
        event.endTime = endTime;

        // Example: uptime 15000 with a deadline of 12000 stores 3000 as startTime.
        long retryDelay = SystemClock.uptimeMillis() - queue.deadline;

        if (!actionName.message.isMutable()) {
            actionName.ensureMutable();
        }

        event = (ServiceEvent) actionName.message;
        event.bitField0_ |= 4;
        event.startTime = retryDelay;
    }

    // PixelCARE 체크인 메트릭을 채워서 로그 및 인텐트로 전송
    final void checkInMetrics2(ActionQueue queue, String tag, TelephonyManager telephonyManager) {
        // Here and in the later report and WFC checks, an eventSource number that maps to no
        // DataSource falls back to UNKNOWN_SOURCE.
        MessageBuilder builder = queue.builder;
        PixelLogger logger = LOG;
        ServiceEvent serviceEvent = (ServiceEvent) builder.message;
        DataSource dataSource = DataSource.fromNumber(serviceEvent.eventSource);

        if (dataSource == null) {
            dataSource = DataSource.UNKNOWN_SOURCE;
        }

        String moduleSource = dataSource.name();
        ServiceEvent issueErrorServiceEvent = (ServiceEvent) builder.message;
        logger.info(tag, "checkInMetrics(): module=" + moduleSource + " issueError=" + issueErrorServiceEvent.carrierName);

        // queue.priority serves as the subscription id. It scopes the TelephonyManager and is the
        // wfcRecoveryInfo key removed below.
        int subId = queue.priority;
        TelephonyManager subIdTelephonyManager = telephonyManager.createForSubscriptionId(subId);
        // The slot index is made one-based, e.g. slot 0 is stored as 1; an invalid slot (-1) is
        // stored as 0.
        int priority = SubscriptionManager.getSlotIndex(subId) + 1;

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }

        ServiceEvent serviceEventPriority = (ServiceEvent) builder.message;
        serviceEventPriority.bitField0_ |= 1024;
        serviceEventPriority.priority = priority;

        // The SIM operator name goes into the field named buildId, and the carrier id below into
        // subId.
        String simOperatorName = subIdTelephonyManager.getSimOperatorName();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceEvent serviceEventBuildId = (ServiceEvent) builder.message;
        serviceEventBuildId.bitField0_ |= 2048;
        serviceEventBuildId.buildId = simOperatorName;

        int simCarrierId = subIdTelephonyManager.getSimCarrierId();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceEvent serviceEventSubId = (ServiceEvent) builder.message;
        serviceEventSubId.bitField0_ |= 4096;
        serviceEventSubId.subId = simCarrierId;

        // metered is set to true when the device reports more than one phone slot.
        boolean isMultiSim = subIdTelephonyManager.getPhoneCount() > 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceEvent serviceEventMetered = (ServiceEvent) builder.message;
        serviceEventMetered.bitField0_ |= 512;
        serviceEventMetered.metered = isMultiSim;
        ConnectivityMonitorManager connectionManager = this.connectionManager;
        // Both the text summary and the intent payload come from this partial build, so they match
        // each other.
        ServiceEvent snapshot = (ServiceEvent) builder.buildPartial();
        StringBuilder sb = new StringBuilder();
        DataSource eventSourceDataSource = DataSource.fromNumber(snapshot.eventSource);
        if (eventSourceDataSource == null) {
            eventSourceDataSource = DataSource.UNKNOWN_SOURCE;
        }
        sb.append(
                new StringBuilder("PixelCARE {module_source:").append(eventSourceDataSource.name()).append(", ").toString());
        sb.append(
                new StringBuilder("issue_error:").append(snapshot.carrierName).append(", ").toString());
        sb.append(
                new StringBuilder("duration:").append(snapshot.startTime).append(", ").toString());
        RecoveryAction actionEnum = RecoveryAction.fromNumber(snapshot.errorCode);
        if (actionEnum == null) {
            actionEnum = RecoveryAction.UNKNOWN_ACTION;
        }
        sb.append(
                new StringBuilder("action:").append(actionEnum.name()).append(", ").toString());
        String actionResult;
        // Codes 0 and 1 both read UNKNOWN_RESULT; any code outside 0 to 4 falls through to
        // ACTION_ABORTED_INVALID_STATE.
        switch (SupportUtils.convertIndexToCodeReversedFive(snapshot.h)) {
            case 0:
                actionResult = "UNKNOWN_RESULT";
                break;
            case 1:
                actionResult = "UNKNOWN_RESULT";
                break;
            case 2:
                actionResult = "ACTION_PERFORMED";
                break;
            case 3:
                actionResult = "ACTION_ABORTED_WITHIN_COOLDOWN";
                break;
            case 4:
                actionResult = "ACTION_ABORTED_RESOLVED";
                break;
            default:
                actionResult = "ACTION_ABORTED_INVALID_STATE";
        }
        sb.append(
                new StringBuilder("action_result:").append(actionResult).append(", ").toString());
        sb.append(
                new StringBuilder("is_resolved:").append(snapshot.success).append(", ").toString());
        sb.append(
                new StringBuilder("new_error:").append(snapshot.newError).append(", ").toString());
        sb.append(
                new StringBuilder("is_default:").append(snapshot.roaming).append(", ").toString());
        sb.append("}");
        String metricsReport = sb.toString();

        ConnectivityMonitorManager.logInfo(metricsReport);
        Intent intent = ConnectivityMonitorManager.createLogIntent("PIXELCARE");
        // The extra carries the serialized snapshot; the text summary only goes to
        // ConnectivityMonitorManager.logInfo.
        intent.putExtra("com.google.android.apps.scone.log.extra.LOG_BYTES", snapshot.toByteArray());

        SconeUtil.dispatchLogIntent((Context) connectionManager.backend, intent);

        ServiceEvent event = (ServiceEvent) builder.message;
        DataSource moduleSourceEnum = DataSource.fromNumber(event.eventSource);

        if (moduleSourceEnum == null) {
            moduleSourceEnum = DataSource.UNKNOWN_SOURCE;
        }

        // Only a WFC-sourced event discards this subscription's RetryPolicy builder. After that,
        // updateWfcRecoveryMetrics for the same subId only logs and returns until a builder is
        // stored again.
        if (moduleSourceEnum == DataSource.WFC) {
            this.wfcRecoveryInfo.remove(subId);
        }

        // If the builder's default instance is mutable, an IllegalArgumentException is thrown
        // here, before the builder is cleared and before queue.scheduled is reset.
        if (builder.defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        builder.clear();
        queue.scheduled = false;
    }

    /**
     * Writes the recovery count, the scheduled flag, the VoWiFi mode, the data and voice network
     * types and the current RSSI into the stored builder. When no builder is stored for subId it
     * only logs and returns.
     */
    final void updateWfcRecoveryMetrics(int subId, String tag, int recoveryCount, boolean scheduled, TelephonyManager tm) {
        MessageBuilder builder = (MessageBuilder) this.wfcRecoveryInfo.get(subId);
        if (builder == null) {
            LOG.info(tag, "updateWfcRecoveryMetrics: wfcRecoveryInfo is null");
            return;
        }
        int mode;
        int timeoutHours;

        // The roaming VoWiFi mode is used while the network is roaming, otherwise the home mode.
        if (tm.isNetworkRoaming()) {
            mode = this.slotMapper.getVoWifiRoamingMode(subId);
        } else {
            mode = this.slotMapper.getVoWifiMode(subId);
        }

        if (!builder.message.isMutable()) builder.ensureMutable();
        RetryPolicy policy = (RetryPolicy) builder.message;
        RetryPolicy instance = RetryPolicy.DEFAULT_INSTANCE;
        policy.bitField0_ |= 0x10;
        policy.attempt = recoveryCount;

        if (!builder.message.isMutable()) builder.ensureMutable();
        policy = (RetryPolicy) builder.message;
        policy.bitField0_ |= 0x20;
        policy.exponential = scheduled;

        // The mode is made one-based, converted, then shifted back down before being stored in
        // windowStart. A converted value of 0 throws a NullPointerException, after attempt and
        // exponential have already been written.
        timeoutHours = mode + 1;

        if (!builder.message.isMutable()) builder.ensureMutable();
        timeoutHours = SupportUtils.convertIndexToCodeReversedFour(timeoutHours);

        if (timeoutHours == 0) {
            throw null;
        } else {
            policy = (RetryPolicy) builder.message;
            timeoutHours--;
            policy.windowStart = timeoutHours;
            policy.bitField0_ |= 0x40;
        }

        // timeoutHours is reused for each later value: the data network type goes to hits, the
        // voice network type to windowEnd, and the RSSI to misses.
        timeoutHours = tm.getDataNetworkType();

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }

        policy = (RetryPolicy) builder.message;
        policy.bitField0_ |= 0x100;
        policy.hits = timeoutHours;

        timeoutHours = tm.getVoiceNetworkType();

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }

        policy = (RetryPolicy) builder.message;
        policy.bitField0_ |= 0x80;
        policy.windowEnd = timeoutHours;

        timeoutHours = this.subscriptionTracker.getRssi();

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }

        policy = (RetryPolicy) builder.message;
        policy.bitField0_ |= 0x200;
        policy.misses = timeoutHours;
    }
}
