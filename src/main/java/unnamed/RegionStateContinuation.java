/*
 * Continuation frame for GeofenceMonitorImpl.getCurrentLocation. Resuming saves the result, sets
 * the sign bit of stateBits and calls getCurrentLocation again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RegionStateContinuation extends nkj {
    Object input;
    int stateBits;
    final GeofenceMonitorImpl monitorImpl;

    public RegionStateContinuation(GeofenceMonitorImpl geofenceMonitorImpl, Continuation continuation) {
        super(continuation);
        this.monitorImpl = geofenceMonitorImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.monitorImpl.getCurrentLocation(this);
    }
}
