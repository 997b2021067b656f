/*
 * Restricted suspend block that waits for a pointer to pass touch slop and classifies the result
 * as Drag, Up or Cancel. It hands a case-0 DispatchLambda to DragDetection.awaitSlopOrCancel,
 * which writes the packed over-slop offset into the shared LongHolder. Once that call returns, the
 * holder and the scope's current event decide the result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureContinuation extends RestrictedSuspendBlock implements Function2<Object, Object, Object> {
    int label;
    private Object scope;
    final long pointerId;
    final LongHolder overSlop;

    public DragGestureContinuation(long j, LongHolder longHolder, Continuation continuation) {
        super(continuation);
        this.pointerId = j;
        this.overSlop = longHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DragGestureContinuation) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        PointerScope pointerScope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the method is resuming after awaitSlopOrCancel suspended. The
        // saved scope is restored and the resumed value is used as the change.
        if (this.label != 0) {
            pointerScope = (PointerScope) this.scope;
            ResultKt.throwOnFailure(obj);
            obj2 = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            pointerScope = (PointerScope) this.scope;
            long j = this.pointerId;
            DispatchLambda dispatchLambda = new DispatchLambda(this.overSlop, 0);
            // Saving the scope before suspending lets the resumed call read the current event from
            // the same scope.
            this.scope = pointerScope;
            this.label = 1;
            obj2 = DragDetection.awaitSlopOrCancel(pointerScope, j, dispatchLambda, this);
            if (obj2 == suspended) {
                return suspended;
            }
        }
        // Drag is reported only when a change came back and the over-slop value differs from the
        // fixed packed constant. The top bit of each 32-bit half is masked off before comparing.
        if ((PointerInputChange) obj2 != null && (this.overSlop.value & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragResult.Drag;
        }
        // Otherwise the first change of the current event decides: a change to up is consumed and
        // reported as Up, and anything else as Cancel.
        PointerInputChange change = (PointerInputChange) CoroutineLauncher.first(pointerScope.currentEvent().changes);
        if (PointerEventKt.changedToUp(change)) {
            change.consume();
            return DragResult.Up;
        }
        return DragResult.Cancel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DragGestureContinuation dragGestureContinuation = new DragGestureContinuation(this.pointerId, this.overSlop, continuation);
        dragGestureContinuation.scope = obj;
        return dragGestureContinuation;
    }
}
