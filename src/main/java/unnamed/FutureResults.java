package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** FutureUtils2 under another name its callers use; await waits for a future's value. */
public final class FutureResults extends FutureUtils2 {

    private FutureResults() {}

    /** Blocks, without being interrupted, until the future is done, and returns its value. */
    public static <V> V await(Future<V> future) throws ExecutionException {
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }
}
