package unnamed;

import java.util.Collections;
import java.util.List;

public final class ActionLambda extends nmd implements nlh {
    private final int kind; // selects which lambda body invoke runs
    final Object target;

    public ActionLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                apb scope = (apb) param;
                ang position = scope.m().b();
                nll logger = ((LoggerHolder) this.target).logger;
                // Without a logger the call is skipped; the result is unchanged.
                if (logger != null) {
                    logger.a(position, scope.m().a);
                }
                return nic.a;
            }
            case 1: {
                // only the first call completes the target
                if (OneShot.fired.compareAndSet(false, true)) {
                    ((nsv) this.target).j(nic.a);
                }
                return nic.a;
            }
            default: {
                // Any kind other than 0 or 1, negative included, lands here.
                baf receiver = (baf) param;
                bae key = baa.a;
                // The list is immutable with exactly one element; the receiver cannot change it.
                List littleMortar = Collections.singletonList(this.target);
                littleMortar.getClass();
                receiver.a(key, littleMortar);
                return nic.a;
            }
        }
    }
}
