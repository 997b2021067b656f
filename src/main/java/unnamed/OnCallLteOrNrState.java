/*
 * Handles events during a call for one on-call state of a SubscriptionStateMachine, with the call
 * logic in helpers inherited from OnCallHandler. Each entry records the call start time, then
 * sends radio event 4101 with value 1 and, if a collector exists, message 201. handleMessage
 * filters by handledMessages, and handleMessageFailure hands each payload to the matching
 * inherited helper.
 */
package unnamed;

import android.os.Message;
import android.telephony.CallAttributes;
import com.google.common.collect.ImmutableList;

public final class OnCallLteOrNrState extends OnCallHandler {
    /**
     * Kept beside the reference given to super(cm), so this class reaches the machine's fields
     * directly.
     */
    final SubscriptionStateMachine monitor;

    public OnCallLteOrNrState(SubscriptionStateMachine cm) {
        super(cm);
        this.monitor = cm;
    }

    @Override
    public final String getSimpleName() {
        return "OnCallLteOrNr";
    }

    /**
     * Six accepted types, each with a case in handleMessageFailure, so every message that passes
     * handleMessage returns true there.
     */
    protected final ImmutableList handledMessages = ImmutableList.of(ConnectivityEventType.PRECISE_CALL_STATE_CHANGED, ConnectivityEventType.IMS_CALL_DISCONNECT_CAUSE_CHANGED, ConnectivityEventType.CS_CALL_DISCONNECT_CAUSE_CHANGED, ConnectivityEventType.CALL_ATTRIBUTE_CHANGED, ConnectivityEventType.RADIO_LINK_DEGRADED_INDICATION, ConnectivityEventType.MARGINAL_COVERAGE_INDICATION);

    @Override
    public final void onStart() {
        this.monitor.logger.debug("OnCallLteOrNr", "Enter");
        // The start time is set on every entry, before the radio event goes out.
        CallTimeTracker.setCallStartTimeNs();
        this.monitor.notifyRadioEvent(4101, 1);
        WifiStatsCollector wifiPowerStatsCollector = this.monitor.radioOffCooldown;
        if (wifiPowerStatsCollector != null) {
            wifiPowerStatsCollector.sendMessage(201);
        }
    }

    @Override
    public final void onStop() {
        this.monitor.logger.debug("OnCallLteOrNr", "Exit");
    }

    @Override
    public final boolean handleMessage(Message message) {
        return ConnectivityEventType.containsId(message.what) && handledMessages.contains(ConnectivityEventType.fromId(message.what));
    }

    @Override
    public final boolean handleMessageFailure(Message message) {
        ConnectivityEventType what = ConnectivityEventType.fromId(message.what);
        ConnectivityMessage obj = (ConnectivityMessage) message.obj;
        this.monitor.logger.debug("OnCallLteOrNr", MessageFormatter.format(obj, what, "processMessage(", ") "));

        switch (what) {
            case CS_CALL_DISCONNECT_CAUSE_CHANGED:
            case IMS_CALL_DISCONNECT_CAUSE_CHANGED:
                // Both disconnect-cause types share one path. The true flag is what differs from
                // OnCallNonLteNrState, which passes false.
                updateCallStart((CallDisconnectedData) obj.obj, true);
                return true;
            case CALL_ATTRIBUTE_CHANGED:
                updateCallQuality((CallAttributes) obj.obj);
                return true;
            case MARGINAL_COVERAGE_INDICATION:
                this.monitor.radioStats.handleMarginalCoverage((MarginalCoverageInfo) obj.obj, this.monitor.dataStats, true);
                return true;
            case PRECISE_CALL_STATE_CHANGED:
                // Reads the machine's stored preciseCallState rather than the message payload.
                // dataConnectingState is the second argument, where OnCallNonLteNrState gives
                // radioOffState.
                onCallStateChanged(this.monitor.preciseCallState, this.monitor.dataConnectingState);
                return true;
            case RADIO_LINK_DEGRADED_INDICATION:
                updateRadioLinkDegradation((RadioLinkConditionInfo) obj.obj);
                return true;
            default:
                return false;
        }
    }

}
