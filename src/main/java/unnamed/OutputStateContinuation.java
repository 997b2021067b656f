/*
 * Resumes SatelliteClient.stopTransmissionUpdates2: it saves the resumed result, sets the sign bit
 * of label and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class OutputStateContinuation extends ContinuationImpl {
    
	final SatelliteClient owner;
	Object result;
    int label;
    
    public OutputStateContinuation(SatelliteClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopTransmissionUpdates2(this);
    }
}
