package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

/**
 * The data stall and bug report receiver of one subscription's state machine. DefaultState
 * registers it for DATA_STALL_DETECTED and BUGREPORT_FINISHED while that subscription is the
 * default data subscription, and ConnectivityReceiver moves it when the default changes.
 *
 * <p>Each broadcast goes to the event bus listeners as onBroadcastReceived, with the machine's
 * subscription in the metadata. The perf stats data plugin reads the data stall stats bundle from
 * it; a broadcast without that bundle is ignored there.
 */
public final class DataStallBugReportReceiver extends BroadcastReceiver {

    public final SubscriptionStateMachine owner;

    public DataStallBugReportReceiver(SubscriptionStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.logger.debugWithDetail("Receiver", "onReceive:" + intent.getAction());
        ConnectivityMonitorEventDispatcher eventBus = owner.eventBus;
        ConnectivityEventsQueryParametersBuilder metadataBuilder = eventBus.newEventMetadata();
        metadataBuilder.setEventSubtypeId(owner.subId);
        ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();
        ListenerSet listeners = eventBus.listeners;
        // Listeners are called while holding the listeners lock, as notifyStateUpdated does.
        synchronized (listeners) {
            Iterator iterator = new ListenerIterator(listeners);
            while (iterator.hasNext()) {
                ((ConnectivityMonitorListener) iterator.next()).onBroadcastReceived(eventMetadata, intent);
            }
        }
    }
}
