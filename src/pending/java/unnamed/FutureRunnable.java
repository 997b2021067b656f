package unnamed;

/**
 * Neither field is read by run.
 */
final class FutureRunnable implements Runnable {
    AbstractFuture future;
    DelegateFuture delegate;

    @Override
    public final void run() {
        // always fails with a NullPointerException
        throw null;
    }
}
