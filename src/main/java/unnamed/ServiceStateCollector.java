/*
 * Per-key step of ServiceStateTracker.update: for each subscription id in the stream, it looks up
 * that id's record in infos and adds the record's service-state type to the shared set, turning
 * unknown numbers into SERVICE_STATE_UNKNOWN. The caller owns the set and it is filled in place.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.Set;
import java.util.function.IntConsumer;

public final class ServiceStateCollector implements IntConsumer {
    public final ServiceStateTracker tracker;
    public final Set states;

    public ServiceStateCollector(ServiceStateTracker serviceStateTracker, Set set) {
        this.tracker = serviceStateTracker;
        this.states = set;
    }

    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    @Override
    public final void accept(int i) {
        ServiceStateLite serviceStateLite = (ServiceStateLite) this.tracker.infos.get(i);
        ServiceStateType forNumber = ServiceStateType.fromValue(serviceStateLite.serviceState);
        Set set = this.states;
        if (forNumber == null) {
            forNumber = ServiceStateType.SERVICE_STATE_UNKNOWN;
        }
        set.add(forNumber);
    }
}
