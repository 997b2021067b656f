/*
 * Continuation frame for GeofenceMonitorImpl.updateMonitoring. On resume it saves the result, sets
 * the sign bit of stateBits to mark re-entry and calls updateMonitoring again with null arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class GeofenceMonitorContinuation extends nkj {
    Object input;
    GeofenceStore monitor;
    int stateBits;
    final GeofenceMonitorImpl monitorImpl;

    public GeofenceMonitorContinuation(GeofenceMonitorImpl geofenceMonitorImpl, Continuation continuation) {
        super(continuation);
        this.monitorImpl = geofenceMonitorImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.monitorImpl.updateMonitoring(null, null, this);
    }
}
