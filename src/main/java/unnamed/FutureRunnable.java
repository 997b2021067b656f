/*
 * Holds a future and a delegate, but run reads neither of them.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class FutureRunnable implements Runnable {
    AbstractFuture future;
    ListenableFuture delegate;

    @Override
    public final void run() {
        // always fails with a NullPointerException
        throw null;
    }
}
