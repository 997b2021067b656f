/*
 * Lifecycle observer that ties a coroutine to a pair of events: the start event launches the block
 * through ScopedRunnerContinuation in the given scope and keeps the Job in the shared ObjectRef,
 * the stop event cancels and clears that Job, and ON_DESTROY resumes the waiting continuation with
 * Unit. LifecycleStateWaiter builds it and reads the same ObjectRef to cancel the job when it
 * finishes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.ObjectRef;

final class LifecycleJobObserver implements LifecycleEventObserver {
    final Lifecycle.Event startEvent;

    final ObjectRef jobRef;

    final CoroutineScope scope;

    final Disposable lock;

    final Function2 block;

    final Lifecycle.Event stopEvent;

    final CancellableContinuation continuation;

    public LifecycleJobObserver(Lifecycle.Event event,
                                ObjectRef objectRef,
                                CoroutineScope scope,
                                Lifecycle.Event event1,
                                CancellableContinuation continuation,
                                Disposable disposable,
                                Function2 function2) {
        this.startEvent = event;
        this.jobRef = objectRef;
        this.scope = scope;
        this.stopEvent = event1;
        this.continuation = continuation;
        this.lock = disposable;
        this.block = function2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // When startEvent is null, as LifecycleStateWaiter sets it for targets other than CREATED,
        // STARTED or RESUMED, this branch cannot match a non-null event.
        if (event == this.startEvent) {
            ObjectRef objectRef = this.jobRef;
            // Each start event launches a new job and stores it in the shared reference; every
            // launch gets the same Disposable.
            objectRef.element = CoroutineLauncher.launch(this.scope,
                    null, 0, new ScopedRunnerContinuation(this.lock, this.block, null), 3);
            return;
        }
        // There is no return after the stop branch, so when stopEvent is ON_DESTROY, as for target
        // CREATED, the job is cancelled and the continuation resumed in the same call.
        if (event == this.stopEvent) {
            ObjectRef objectRef = this.jobRef;
            Job job = (Job) objectRef.element;
            if (job != null) {
                CoroutineRunner.cancel(job);
            }
            objectRef.element = null;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Resuming ends LifecycleStateWaiter's suspension, which then cancels any job left and
            // removes this observer.
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
