package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One function for several future chains; kind picks what it returns and the type target must
 * have. Kind 5 hands on the period that the stats update before it finished (held in target, an
 * AtomicReference); kinds 8 and 10 ignore their input and return target, so a chain delivers it
 * only once the step before (the update, the blob write) has completed; kinds 0, 2 and 3 apply
 * the notification limit update in target. The other kinds callers
 * build (4, 11, 12, 14, 18 to 20), whose work no caller shows, throw.
 */
public final class CallbackDispatcher2 implements jzw {
    private final int kind;
    public final Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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
            default:
                throw null;
        }
    }
}
