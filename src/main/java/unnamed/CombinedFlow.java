package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A private network state followed through one condition: each value of source goes through the
 * PrivateNetworkFlow branch kind, which sends state downstream as it is or marked unavailable.
 * Kind 0 watches airplane mode, 2 emergency callback mode, 3 mobile data, 4 the call state and 5
 * the geofence transitions.
 */
public final class CombinedFlow implements Flow {

    final Flow source;
    final Object state;
    private final int kind;

    public CombinedFlow(Flow source, Object state, int kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.source.collect(new PrivateNetworkFlow(this.state, collector, this.kind), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
