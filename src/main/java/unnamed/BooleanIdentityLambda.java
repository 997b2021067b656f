/*
 * Suspend lambda that returns the Boolean it is given. create stores the argument in result on a
 * fresh instance, and invokeSuspend returns it unchanged. Modes 0 and 1 behave the same, and the
 * byte-array constructor only supplies a second signature and ignores its array.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class BooleanIdentityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int mode;
    boolean result;

    public BooleanIdentityLambda(Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
    }

    public BooleanIdentityLambda(Continuation continuation, int mode, byte[] bs) {
        super(2, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The unboxing throws on a null or non-Boolean argument before any copy is made.
        if (mode != 0) {
            ((Boolean) p1).booleanValue();
            Continuation continuation = create(p1, (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            return ((BooleanIdentityLambda) continuation).invokeSuspend(unit);
        }
        ((Boolean) p1).booleanValue();
        Continuation continuation = create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((BooleanIdentityLambda) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (mode != 0) {
            ResultKt.throwOnFailure(obj);
            // Returns the stored flag boxed as a Boolean; for example, invoke(true, c) yields
            // true.
            return this.result;
        }
        ResultKt.throwOnFailure(obj);
        return this.result;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Keeps the mode of this instance, so a mode 1 lambda produces mode 1 copies.
        if (mode != 0) {
            BooleanIdentityLambda b = new BooleanIdentityLambda(continuation, 1, (byte[]) null);
            b.result = (Boolean) p1;
            return b;
        }
        BooleanIdentityLambda a = new BooleanIdentityLambda(continuation, 0);
        a.result = (Boolean) p1;
        return a;
    }

}
