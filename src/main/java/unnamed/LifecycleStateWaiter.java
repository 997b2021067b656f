/*
 * Suspends until a Lifecycle is destroyed, meanwhile running a block each time the lifecycle rises
 * to a target state and cancelling it when it falls back below. invokeSuspend registers a
 * LifecycleJobObserver built from the start and stop events for the target, then suspends on a
 * cancellable continuation that the observer resumes on ON_DESTROY. On resumption or on failure it
 * cancels the current job and removes the observer. jobRef and observerRef keep the two shared
 * ObjectRefs across the suspension.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CancellableContinuationImpl;

final class LifecycleStateWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    final Lifecycle lifecycle;

    final androidx.lifecycle.Lifecycle.State targetState;

    final CoroutineScope scope;

    final Function2 block;

    Object jobRef;

    Object observerRef;

    int label;

    public LifecycleStateWaiter(Lifecycle lifecycle,
                                androidx.lifecycle.Lifecycle.State state,
                                CoroutineScope scope,
                                Function2 block,
                                Continuation continuation) {
        super(2, continuation);
        this.lifecycle = lifecycle;
        this.targetState = state;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LifecycleStateWaiter) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object observer;
            Object job;
            completed: {
                Throwable failure;
                failed: {
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        Lifecycle lifecycle = this.lifecycle;
                        // An already destroyed lifecycle returns Unit at once without registering
                        // anything.
                        if (lifecycle.getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                            ObjectRef jobHolder = new ObjectRef();
                            ObjectRef observerHolder = new ObjectRef();
                            observer = observerHolder;
                            Object continuationResult;
                            try {
                                androidx.lifecycle.Lifecycle.State targetState = this.targetState;
                                CoroutineScope scope = this.scope;
                                Function2 callback = this.block;
                                this.jobRef = jobHolder;
                                this.observerRef = observer;
                                // label is set before registering so that a resume from the
                                // observer lands in the label 1 branch.
                                this.label = 1;
                                // The observer resumes this continuation on ON_DESTROY; cancelling
                                // this coroutine cancels it too, and that cancellation arrives as
                                // a failure on resume.
                                CancellableContinuation continuation = new CancellableContinuationImpl(ContinuationUtils.intercepted(this), 1);
                                continuation.initCancellability();

                                androidx.lifecycle.Lifecycle.Event sStartEvent;
                                androidx.lifecycle.Lifecycle.Event.Companion companion = androidx.lifecycle.Lifecycle.Event.Companion;
                                sStartEvent = null;
                                // Lifecycle.State ordinals run DESTROYED 0, INITIALIZED 1, CREATED
                                // 2, STARTED 3, RESUMED 4, so target STARTED maps to ON_START, and
                                // DESTROYED or INITIALIZED leaves the start event null.
                                switch (targetState.ordinal()) {
                                    default:
                                        break;
                                    case 2:
                                        sStartEvent = androidx.lifecycle.Lifecycle.Event.ON_CREATE;
                                        break;
                                    case 3:
                                        sStartEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
                                        break;
                                    case 4:
                                        sStartEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME;
                                        break;
                                }
                                // downFrom gives the event that leaves the target, e.g. STARTED
                                // gives ON_STOP, CREATED gives ON_DESTROY, RESUMED gives ON_PAUSE.
                                androidx.lifecycle.Lifecycle.Event sEndEvent = androidx.lifecycle.Lifecycle.Event.downFrom(targetState);
                                observerHolder.element = (new LifecycleJobObserver(sStartEvent, jobHolder, scope, sEndEvent, continuation, new Disposable(), callback));
                                LifecycleEventObserver addedObserver = (LifecycleEventObserver) observerHolder.element;
                                addedObserver.getClass();
                                // addObserver brings a new observer up to the current state at
                                // once, so a lifecycle already at or above the target launches the
                                // block during this call.
                                lifecycle.addObserver(addedObserver);
                                // getResult returns COROUTINE_SUSPENDED unless the continuation
                                // was already resumed, in which case cleanup runs without
                                // suspending.
                                continuationResult = ((CancellableContinuationImpl) continuation).getResult();
                            } catch (Throwable th) {
                                failure = th;
                                job = jobHolder;
                                break failed;
                            }
                            if (continuationResult != coroutineSingletons) {
                                job = jobHolder;
                                break completed;
                            }
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    // At label 1 the holders come back from the fields, and a cancellation or
                    // other failure delivered to the continuation goes to the failure cleanup.
                    observer = this.observerRef;
                    job = this.jobRef;
                    try {
                        ResultKt.throwOnFailure(result);
                        break completed;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // On failure: cancel the running job and remove the observer before rethrowing.
                Job runningJob = (Job) ((ObjectRef) job).element;
                if (runningJob != null) {
                    CoroutineRunner.cancel(runningJob);
                }
                LifecycleEventObserver addedObserver = (LifecycleEventObserver) ((ObjectRef) observer).element;
                if (addedObserver != null) {
                    this.lifecycle.removeObserver(addedObserver);
                }
                throw failure;
            }
            // Normal completion after ON_DESTROY: cancel the last job if one is still set, then
            // detach the observer.
            Job runningJob = (Job) ((ObjectRef) job).element;
            if (runningJob != null) {
                CoroutineRunner.cancel(runningJob);
            }
            LifecycleEventObserver observer1 = (LifecycleEventObserver) ((ObjectRef) observer).element;
            if (observer1 != null) {
                this.lifecycle.removeObserver(observer1);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The receiver o is not kept; the copy carries the same lifecycle, target, scope and block.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LifecycleStateWaiter(this.lifecycle, this.targetState, this.scope, this.block, continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
