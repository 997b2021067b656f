package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to the manager's suspending steps that its state flow runs for each private network
 * state, merged into one class; kind selects the step. Kind 2 is updateAvailableNetworks, which
 * maps a state to the state it leaves; kinds 3 to 5 run updateOpportunisticSubscription,
 * syncNetworkConfig and reconcileNetworkState for their effect. Each constructor gives the
 * superclass the name and signature of its step; the marker array only tells them apart.
 */
public final class PrivateNetworkLambda extends FunctionReferenceImpl implements Function2, SuspendFunction {

    private final int kind;

    public PrivateNetworkLambda(Object receiver, int kind, char[] marker) {
        super(2, receiver, PrivateNetworkManager.class, "updateAvailableNetworks", "updateAvailableNetworks(Lunnamed/ManagedConfigurationGrpc;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    public PrivateNetworkLambda(Object receiver, int kind, short[] marker) {
        super(2, receiver, PrivateNetworkManager.class, "updateOpportunisticSubscription", "updateOpportunisticSubscription(Lunnamed/ManagedConfigurationGrpc;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    public PrivateNetworkLambda(Object receiver, int kind, int[] marker) {
        super(2, receiver, PrivateNetworkManager.class, "syncNetworkConfig", "syncNetworkConfig(Lunnamed/ManagedConfigurationGrpc;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    public PrivateNetworkLambda(Object receiver, int kind, boolean[] marker) {
        super(2, receiver, PrivateNetworkManager.class, "reconcileNetworkState", "reconcileNetworkState(Lunnamed/ManagedConfigurationGrpc;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    /** Runs the step on the state; the result is the step's own (or COROUTINE_SUSPENDED). */
    @Override
    public final Object invoke(Object state, Object continuation) {
        PrivateNetworkManager manager = (PrivateNetworkManager) this.receiver;
        ManagedConfigurationGrpc managedConfigurationGrpc = (ManagedConfigurationGrpc) state;
        Continuation completion = (Continuation) continuation;
        switch (this.kind) {
            case 2:
                return manager.updateAvailableNetworks(managedConfigurationGrpc, completion);
            case 3:
                return manager.updateOpportunisticSubscription(managedConfigurationGrpc, completion);
            case 4:
                return manager.syncNetworkConfig(managedConfigurationGrpc, completion);
            default:
                return manager.reconcileNetworkState(managedConfigurationGrpc, completion);
        }
    }
}
