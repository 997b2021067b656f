/*
 * Stand-in for the keyed update step of the download library's (MDD) stored-state store
 * (DailyStatsStore.readGroup, kind 4), a library of the maker that no registry serves: it looks
 * the key up in the stored message and puts what it finds in the holder, which StoreStep 8 then
 * gives. How the key is looked up is not shown by the first commit, so it throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class KeyedSwitchFunction implements AsyncFunction {
    private final int kind;

    public KeyedSwitchFunction(Object key, Object holder, int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("keyed store step " + kind + " is not shown by the app");
    }
}
