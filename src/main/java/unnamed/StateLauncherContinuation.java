/*
 * Restricted suspend block run with a TimeoutCoroutine controller. It starts a case-0
 * WorkerContinuation in the captured scope, waits for a down through SerialWorkHelper.awaitDown
 * and consumes it. Unless onSuccess is SerialWorkHelper.NONE, it then hands a StateTask for that
 * down to SerialWorkHelper.access$000. It then waits in awaitRelease. A non-null release is
 * consumed, followed by an ErrorWrapper2 and a callback call with the release position. A null
 * release gets a different ErrorWrapper2 and no callback. input and result carry the controller
 * and the job across suspensions.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class StateLauncherContinuation extends RestrictedSuspendBlock implements Function2<Object, Object, Object> {
    final Function3 onSuccess;
    final Function1 callback;
    final PressGestureScopeImpl request;
    final CoroutineScope scope;
    /**
     * Holds the launched job while suspended at stage 1; cleared before stage 2.
     */
    Object result;
    /**
     * 0 starts the block, 1 means suspended in awaitDown, 2 means suspended in awaitRelease.
     */
    int stage;
    /**
     * Holds the controller through stage 1 and the launched job at stage 2; create seeds it with
     * the receiver.
     */
    private Object input;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateLauncherContinuation cont = new StateLauncherContinuation(this.scope, this.onSuccess, this.callback, this.request, completion);
        cont.input = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = create((TimeoutCoroutine) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((StateLauncherContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        Object job;
        // A resume at stage 2 breaks out of this block, skipping the down handling and going
        // straight to the release handling.
        awaitingRelease: {
            TimeoutCoroutine controller;
            if (stage != 0) {
                if (stage != 1) {
                    job = (Job) input;
                    ResultHelper.throwOnFailure(p1);
                    break awaitingRelease;
                }
                // Stage 1 resume: the job comes back from result, the controller from input, and
                // p1 is the down change.
                job = this.result;
                controller = (TimeoutCoroutine) input;
                ResultHelper.throwOnFailure(p1);
            } else {
                ResultHelper.throwOnFailure(p1);
                controller = (TimeoutCoroutine) input;
                CoroutineScope scope = this.scope;
                Function3 none = SerialWorkHelper.NONE;
                PressGestureScopeImpl request = this.request;
                // The returned job is kept and passed to every later access$000 call.
                job = CoroutineLauncher.launch(scope, null, 4, new WorkerContinuation(request, null, 0), 1);
                // Both are saved before suspending so a stage 1 resume can restore them.
                input = controller;
                this.result = job;
                this.stage = 1;
                Object down = SerialWorkHelper.awaitDown(controller, true, 2, this);
                if (down == coroutine_suspended) {
                    return coroutine_suspended;
                }
                p1 = down;
            }
            PointerInputChange handle = (PointerInputChange) p1;
            handle.consume();
            Function3 key = this.onSuccess;
            // When onSuccess is the NONE sentinel, no StateTask is built for the down.
            if (key != SerialWorkHelper.NONE) {
                SerialWorkHelper.access$000(scope, (Job) job, new StateTask(key, request, handle, null, 0));
            }
            // Only the job is needed after the release, so input switches to it and result is
            // cleared.
            input = job;
            this.result = null;
            this.stage = 2;
            p1 = SerialWorkHelper.awaitRelease(controller, 2, this);
            if (p1 == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        PointerInputChange released = (PointerInputChange) p1;
        // A null release skips the consume and the callback.
        if (released == null) {
            SerialWorkHelper.access$000(scope, (Job) job, new ErrorWrapper2(request, null, 2));
        } else {
            released.consume();
            // A real release is consumed and reported before callback receives its position from
            // SerialWorkHelper.position.
            SerialWorkHelper.access$000(scope, (Job) job, new ErrorWrapper2(request, null, 3, null));
            this.callback.invoke(SerialWorkHelper.position(released));
        }
        return Unit.INSTANCE;
    }

     public StateLauncherContinuation(CoroutineScope scope, Function3 onSuccess, Function1 callback, PressGestureScopeImpl request, Continuation completion) {
        super(completion);
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.callback = callback;
        this.request = request;
    }
}
