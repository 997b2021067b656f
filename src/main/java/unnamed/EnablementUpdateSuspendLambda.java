/*
 * Runs startTransmissionUpdates2 on repository as a one-argument suspend lambda. When that call
 * yields 0, it installs pendingState as repository.stateMachine, and it returns the integer boxed
 * in every case. label drives resumption: 0 means the call has not been made yet, and 1 means the
 * call suspended and result now holds its value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnablementUpdateSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
	final SatelliteClient repository;
    final SatelliteManagerRegistrar pendingState;
   	int label;
   	
    public EnablementUpdateSuspendLambda(final SatelliteClient repository, 
    	final SatelliteManagerRegistrar pendingState, 
    	final Continuation completion) {
    	super(1, completion);
        this.repository = repository;
        this.pendingState = pendingState;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineState;
        int intValue;
        coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        intValue = this.label;
        ResultKt.throwOnFailure(result);
        if(intValue == 0) {
        	// label is set before the call, so a resumed run skips straight to reading the value.
        	this.label = 1;
            result = repository.startTransmissionUpdates2(this);
            if(result == coroutineState) {
                return coroutineState;
            }
        }
        // Reached either directly, when the call finished without suspending, or on resumption
        // with label 1.
        intValue = ((Number)result).intValue();
        if(intValue == 0) {
            repository.stateMachine = pendingState;
        }
        return new Integer(intValue);
    }

    @Override
    public final  Object invoke(final Object completionObject) {
        final Continuation completion = (Continuation)completionObject;
        // Each invocation builds a fresh instance, so its label starts at 0.
        return new EnablementUpdateSuspendLambda(this.repository, this.pendingState, completion).invokeSuspend(Unit.INSTANCE);
    }
}
