/*
 * Stand-in for a merged callable of the file-group download library (MDD), a library of the maker
 * that no registry serves, under the name its callers use: the older download steps
 * (SwitchingAsyncFunction) run kind 8 over the group keys and the futures reading their groups,
 * and kind 10 over a sync's chained and called futures, once those complete. What either kind
 * gives is not shown by the first commit, so call throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PairCallable implements Callable {
    private final int kind;

    public PairCallable(Object first, Object second, int kind, byte[] unused) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
