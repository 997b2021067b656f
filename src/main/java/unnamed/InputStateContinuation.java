/*
 * Resumes SatelliteClient.startTransmissionUpdates2: it stores the resumed result, sets the sign
 * bit of label and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InputStateContinuation extends ContinuationImpl {
    
	final SatelliteClient owner;
    Object result;
    int label;
    TransmissionCallback frame;

    public InputStateContinuation(SatelliteClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
    	this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startTransmissionUpdates2(this);
    }
}
