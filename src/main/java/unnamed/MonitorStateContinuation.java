/*
 * Continuation frame for GeofenceMonitorImpl.determineGeofencesToMonitor. Each resume re-enters
 * that method with a null argument and this frame, which holds the result and state bits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class MonitorStateContinuation extends nkj {
    Object firstArg;
    Object input;
    int stateBits;
    final GeofenceMonitorImpl monitorImpl;

    public MonitorStateContinuation(GeofenceMonitorImpl geofenceMonitorImpl, Continuation continuation) {
        super(continuation);
        this.monitorImpl = geofenceMonitorImpl;
    }

    @Override
    public final Object b(Object obj) {
        // Store the result, flag the resumed state and re-enter the suspend function.
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.monitorImpl.determineGeofencesToMonitor(null, this);
    }
}
