/*
 * One Function1 whose behaviour is picked by classId; it takes a Throwable that no branch reads.
 * Case 0 disconnects the GeofenceStore held in an ObjectRef if one was set, and case 2 resumes a
 * Continuation with Unit. Case 1 and any other id cancel a ListenableFuture without interrupting
 * it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FutureCanceller implements Function1 {
    /**
     * Selects the branch. The target must have the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    private final int classId;
    final Object target;

    public FutureCanceller(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th;
        switch (this.classId) {
            case 0:
                Throwable e = (Throwable) obj;
                GeofenceStore store = (GeofenceStore) ((ObjectRef) this.target).element;
                // Null when the holder was never filled, in which case nothing is disconnected.
                if (store != null) {
                    store.disconnect();
                }
                return Unit.INSTANCE;
            case 1:
                th = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                Continuation continuation = (Continuation) this.target;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            default:
                th = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
