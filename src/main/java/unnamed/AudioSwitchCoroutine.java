/*
 * Single-argument suspendable body that first adds a change listener to the owner's config client
 * and then loads the opt-in status into the owner's initialized flag. invoke makes a fresh
 * instance for the given continuation and runs it from label 0. result and label carry the flag
 * across a suspension in queryOptInStatus.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

final class AudioSwitchCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    Object result;
    int label;
    final ClearcutLoggerImpl owner;

    public AudioSwitchCoroutine(ClearcutLoggerImpl clearcutLoggerImpl, Continuation continuation) {
        super(1, continuation);
        this.owner = clearcutLoggerImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object atomicBoolean;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed run: the flag saved before suspending is taken from result, and the status
        // arrives as the argument.
        if (this.label != 0) {
            atomicBoolean = this.result;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            ClearcutLoggerImpl clearcutLoggerImpl = this.owner;
            ServiceStartCallback listener = new ServiceStartCallback(clearcutLoggerImpl, 0);
            // A type 0 listener launches an opt-in refresh on each update, so the flag follows
            // later changes as well as this first query.
            clearcutLoggerImpl.phenotypeClient.addChangeListener(listener);
            AtomicBoolean initialized = (AtomicBoolean) (this.result = clearcutLoggerImpl.initialized);
            this.label = 1;
            result = clearcutLoggerImpl.queryOptInStatus(this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
            atomicBoolean = initialized;
        }
        boolean optedIn = (Boolean) result;
        ((AtomicBoolean) atomicBoolean).set(optedIn);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        return new AudioSwitchCoroutine(owner, completion).invokeSuspend(Unit.INSTANCE);
    }
}
