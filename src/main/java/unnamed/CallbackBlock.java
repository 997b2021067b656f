package unnamed;

import android.content.BroadcastReceiver;
import android.telephony.SubscriptionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The close block of the callback flows that SuspendBlock builds: it runs when the flow's
 * collector goes away and undoes the registration the flow made (MobileDataTrackerLambda's
 * subscriptions flow closes through kind 10). kind selects the owner's type.
 */
public final class CallbackBlock implements Function0 {
    private final int kind;
    private final Object owner;
    private final Object callback;

    public CallbackBlock(Object owner, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        BroadcastReceiver receiver;
        switch (this.kind) {
            case 6:
                receiver = (BroadcastReceiver) this.callback;
                ((AirplaneModeTracker) this.owner).context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            case 7:
                receiver = (BroadcastReceiver) this.callback;
                ((EmergencyCallbackModeTracker) this.owner).context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            case 8:
                receiver = (BroadcastReceiver) this.callback;
                ((LocationServiceMonitor) this.owner).context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            case 9:
                receiver = (BroadcastReceiver) this.callback;
                ((McmPrivateNetworkProfileRepository) this.owner).context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            case 10:
                // The subscriptions listener of MobileDataTrackerLambda case 4.
                ((PrivateNetworkSubscriptionMonitor) this.owner).subscriptionManager
                        .removeOnSubscriptionsChangedListener((SubscriptionManager.OnSubscriptionsChangedListener) this.callback);
                return Unit.INSTANCE;
            case 11:
                receiver = (BroadcastReceiver) this.callback;
                ((ManagedConfigurationServiceImpl) this.owner).context.unregisterReceiver(receiver);
                return Unit.INSTANCE;
            case 0:
                // The constraint-tracking flow's listener (SuspendBlock variant 3) leaves the
                // controller's tracker when the flow closes.
                ConstraintTrackerAccess.of((androidx.work.impl.constraints.controllers.ConstraintController) this.owner).tracker
                        .removeListener((androidx.work.impl.constraints.ConstraintListener) this.callback);
                return Unit.INSTANCE;
            default:
                // Kind 12 (an AIDL callback): the first commit does not show how this
                // registration is undone.
                throw null;
        }
    }
}
