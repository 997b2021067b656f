package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One function for several future chains; kind picks what it returns and the type target must
 * have. Kind 5 hands on the period that the stats update before it finished (held in target, an
 * AtomicReference); kinds 8 and 10 ignore their input and return target, so a chain delivers it
 * only once the step before (the update, the blob write) has completed; kinds 0, 2 and 3 apply
 * the notification limit update in target; kinds 20 and 18 take the access configuration of the
 * current location and give its region tag ids and its supported carrier ids, as the lists the
 * enablement outputs hold, empty where the platform gave none (target is the request's trace
 * id). The other kinds callers build (4, 11, 12, 14, 19), whose work no caller shows, throw.
 */
public final class CallbackDispatcher2 implements jzw {
    private final int kind;
    public final Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The ids as an immutable list; none given (null) is the empty list. */
    private static ImmutableList idsOf(java.util.List ids) {
        return ids == null ? ImmutableList.of() : ImmutableList.copyOf(ids);
    }

    @Override
    public final Object a(Object input) {
        switch (kind) {
            case 5:
                return ((AtomicReference) target).get();
            case 8:
            case 10:
                return target;
            case 0:
            case 2:
            case 3:
                // A notification limit update (SubscriptionDatabaseOperation) of the same kind.
                return ((java.util.function.Function) target).apply(input);
            case 20:
                return idsOf(((AccessConfigInfo) input).tagIds);
            case 18:
                return idsOf(((AccessConfigInfo) input).carrierIds);
            default:
                throw null;
        }
    }
}
