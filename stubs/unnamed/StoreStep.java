/*
 * Stand-in for the steps of the download library's (MDD) stored-state store, DailyStatsStore, a
 * library of the maker that no registry serves; the first commit calls the merged class by a name
 * (SwitchFunction) that a function of another meaning holds. Kinds 12, 10 and 7 are the updates
 * the store runs on its stored message: 12 and 10 fill the holder they are given, 7 writes a
 * group; what they read from or write into the message is not shown, so they throw. Kinds 6, 11
 * and 8 are the follow-ups that give what the holder then holds (its starting value when the
 * update left it alone), as the store's comments tell.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class StoreStep implements AsyncFunction {
    private final Object value;
    private final int kind;

    public StoreStep(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 6:
            case 8:
            case 11:
                return Futures.immediateFuture(((AtomicReference) value).get());
            default:
                throw new UnsupportedOperationException("store step " + kind + " is not shown by the app");
        }
    }
}
