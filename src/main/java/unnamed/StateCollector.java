/*
 * An IntConsumer that takes a subscription id, looks up that subscription's stored voice atom in
 * the aggregator, and adds its service state type to a shared set. This lets recompute learn which
 * states are present. Values with no matching enum entry count as UNKNOWN, and duplicates collapse
 * in the set.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.Set;
import java.util.function.IntConsumer;

public final class StateCollector implements IntConsumer {
    public final SubscriptionStateAggregator aggregator;
    public final Set states;

    public StateCollector(SubscriptionStateAggregator subscriptionStateAggregator, Set set) {
        this.aggregator = subscriptionStateAggregator;
        this.states = set;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        ServiceStateType type =
            ServiceStateType.fromValue(((ServiceStateLite) this.aggregator.statesBySubId.get(i)).serviceState);
        ServiceStateType resolved = type == null ? ServiceStateType.SERVICE_STATE_UNKNOWN : type;
        this.states.add(resolved);
    }

    @Override // java.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
}
