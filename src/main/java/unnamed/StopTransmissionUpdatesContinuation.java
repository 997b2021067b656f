/*
 * Continuation object for manager.stopTransmissionUpdatesSuspending. The suspend function keeps
 * its progress in label and pendingValue. On resumption, invokeSuspend stores the result, marks
 * label and calls the suspend function again with this same object, so it continues where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StopTransmissionUpdatesContinuation extends ContinuationBase {
    Object pendingValue;
    Object result;
    /**
     * Resume point of the suspend function; invokeSuspend sets its sign bit before re-entry.
     */
    int label;
    final SatelliteClient manager;

    public StopTransmissionUpdatesContinuation(SatelliteClient sequentialSatelliteManagerClient, Continuation continuation) {
        super(continuation);
        this.manager = sequentialSatelliteManagerClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the suspend function read result and the saved state
        // instead of starting over.
        return this.manager.stopTransmissionUpdatesSuspending(this);
    }
}
