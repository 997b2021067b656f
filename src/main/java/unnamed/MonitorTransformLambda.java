package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The fold step of the private network geofence monitor (DebouncedSubscriptionFlow): the CBSD ids
 * monitored so far and the next MonitorState give the updated ids
 * (GeofenceMonitorImpl.processMonitorStateChange over the indexed regions).
 */
public final class MonitorTransformLambda implements Function3 {
    private final GeofenceMonitorImpl monitor;
    private final List regions;

    public MonitorTransformLambda(GeofenceMonitorImpl monitor, List regions, Continuation continuation) {
        this.monitor = monitor;
        this.regions = regions;
    }

    @Override
    public final Object invoke(Object currentIds, Object stateChange, Object continuation) {
        return monitor.processMonitorStateChange((Set) currentIds, (MonitorState) stateChange, regions,
                (Continuation) continuation);
    }
}
