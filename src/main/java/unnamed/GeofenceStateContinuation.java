/*
 * Continuation frame for GeofenceMonitorImpl.processMonitorStateChange. Resuming stores the value,
 * flags stateBits with its sign bit and re-enters that method with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class GeofenceStateContinuation extends nkj {
    Object input;
    int stateBits;
    final GeofenceMonitorImpl monitorImpl;

    public GeofenceStateContinuation(GeofenceMonitorImpl geofenceMonitorImpl, Continuation continuation) {
        super(continuation);
        this.monitorImpl = geofenceMonitorImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.monitorImpl.processMonitorStateChange(null, null, null, this);
    }
}
