/*
 * Handles events during a call for another on-call state of a SubscriptionStateMachine, accepting
 * the same six event types as OnCallLteOrNrState and using the same inherited OnCallHandler
 * helpers. It differs in three places: radio event value 2 and collector message 202 on entry,
 * false as updateCallStart's flag, and radioOffState as the second argument to onCallStateChanged.
 */
package unnamed;

import android.os.Message;
import android.telephony.CallAttributes;
import com.google.common.collect.ImmutableList;

public final class OnCallNonLteNrState extends OnCallHandler {
    /**
     * Kept beside the reference given to super(cm), so this class reaches the machine's fields
     * directly.
     */
    final SubscriptionStateMachine monitor;

    public OnCallNonLteNrState(SubscriptionStateMachine cm) {
        super(cm);
        this.monitor = cm;
    }

    @Override
    public final String getSimpleName() {
        return "OnCallNonLteNr";
    }

    protected final ImmutableList handledMessages = ImmutableList.of(ConnectivityEventType.PRECISE_CALL_STATE_CHANGED, ConnectivityEventType.IMS_CALL_DISCONNECT_CAUSE_CHANGED, ConnectivityEventType.CS_CALL_DISCONNECT_CAUSE_CHANGED, ConnectivityEventType.CALL_ATTRIBUTE_CHANGED, ConnectivityEventType.RADIO_LINK_DEGRADED_INDICATION, ConnectivityEventType.MARGINAL_COVERAGE_INDICATION);

    @Override
    public final void onStart() {
        this.monitor.logger.debug("OnCallNonLteNr", "Enter");
        // The call start time is recorded on every entry, before the radio event is sent.
        CallTimeTracker.setCallStartTimeNs();
        SubscriptionStateMachine connectivityMonitor = this.monitor;
        // Value 2 here against 1 in OnCallLteOrNrState; when radioOffCooldown is null, message 202
        // is skipped but the radio event is still sent.
        connectivityMonitor.notifyRadioEvent(4101, 2);
        WifiStatsCollector wifiPowerStatsCollector = connectivityMonitor.radioOffCooldown;
        if (wifiPowerStatsCollector != null) {
            wifiPowerStatsCollector.sendMessage(202);
        }
    }

    @Override
    public final void onStop() {
        this.monitor.logger.debug("OnCallNonLteNr", "Exit");
    }

    @Override
    public final boolean handleMessage(Message message) {
        return ConnectivityEventType.containsId(message.what) && handledMessages.contains(ConnectivityEventType.fromId(message.what));
    }

    @Override
    public final boolean handleMessageFailure(Message message) {
        ConnectivityEventType what = ConnectivityEventType.fromId(message.what);
        ConnectivityMessage obj = (ConnectivityMessage) message.obj;
        this.monitor.logger.debug("OnCallNonLteNr", MessageFormatter.format(obj, what, "processMessage(", ") "));

        switch (what) {
            case CS_CALL_DISCONNECT_CAUSE_CHANGED:
            case IMS_CALL_DISCONNECT_CAUSE_CHANGED:
                // Both disconnect-cause types take this path, passing false where
                // OnCallLteOrNrState passes true.
                updateCallStart((CallDisconnectedData) obj.obj, false);
                return true;
            case CALL_ATTRIBUTE_CHANGED:
                updateCallQuality((CallAttributes) obj.obj);
                return true;
            case MARGINAL_COVERAGE_INDICATION:
                SubscriptionStateMachine connectivityMonitor = this.monitor;
                // The last argument is true, as in the other on-call state; InServiceState passes
                // false.
                this.monitor.radioStats.handleMarginalCoverage((MarginalCoverageInfo) obj.obj, connectivityMonitor.dataStats, true);
                return true;
            case PRECISE_CALL_STATE_CHANGED:
                // Uses the machine's stored preciseCallState, not the message payload, with
                // radioOffState as the second argument.
                onCallStateChanged(this.monitor.preciseCallState, this.monitor.radioOffState);
                return true;
            case RADIO_LINK_DEGRADED_INDICATION:
                updateRadioLinkDegradation((RadioLinkConditionInfo) obj.obj);
                return true;
            default:
                return false;
        }
    }

}
