/*
 * Submits one task to the executor given as the second argument, choosing the task and the cast of
 * the first argument by kind. Kinds 0 and 1 send a SwitchedTaskRunnable over ModemUtils with codes
 * 9 and 8. Kind 2 sends one over RecyclerViewDelegate with code 11. Kind 3 sends StateErrorAction
 * with code 1, and any other kind sends it with code 0. index travels into every task.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class ExecutorConsumer implements BiConsumer {
    private final int kind;
    public final int index;

    public ExecutorConsumer(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final void accept(Object target, Object runner) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // The cast is not used further, but it still throws ClassCastException if
                        // target is of another type.
                        TelephonyStatsWriter telephonyStatsWriter = (TelephonyStatsWriter) target;
                        ((Executor) runner).execute(new StateErrorAction(this.index, 0));
                        return;
                    }
                    TelephonyStatsWriter telephonyStatsWriter2 = (TelephonyStatsWriter) target;
                    ((Executor) runner).execute(new StateErrorAction(this.index, 1));
                    return;
                }
                RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) target;
                Executor executor = (Executor) runner;
                int noIndex = WifiConnectionScorerImpl.NO_INDEX;
                executor.execute(new SwitchedTaskRunnable(recyclerViewDelegate, this.index, 11));
                return;
            }

            ModemUtils modemUtils = (ModemUtils) target;
            Executor executor = (Executor) runner;
            executor.execute(new SwitchedTaskRunnable(modemUtils, this.index, 8));
            return;
        }

        ModemUtils modemUtils = (ModemUtils) target;
        Executor executor = (Executor) runner;

        executor.execute(new SwitchedTaskRunnable(modemUtils, this.index, 9));
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Every kind composes the same way, through the j$ BiConsumer default
                        // andThen, which runs this consumer and then the given one.
                        return BiConsumer$_CC.$default$andThen(this, biConsumer);
                    }
                    return BiConsumer$_CC.$default$andThen(this, biConsumer);
                }
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
