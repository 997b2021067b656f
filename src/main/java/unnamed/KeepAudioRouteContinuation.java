/*
 * Continuation object that lets CallAudioController.startKeepingAudioRoute resume after it
 * suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps startKeepingAudioRoute's state across suspensions. The sign bit of state marks a resume.
 */
final class KeepAudioRouteContinuation extends ContinuationImpl {
    final CallAudioController controller;
    Object p0;
    int state;

    public KeepAudioRouteContinuation(CallAudioController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.p0 = obj;
        this.state |= Integer.MIN_VALUE;
        // Stores the resume value in p0, then re-enters startKeepingAudioRoute with a null first
        // argument and this object as its continuation.
        return this.controller.startKeepingAudioRoute(null, this);
    }
}
