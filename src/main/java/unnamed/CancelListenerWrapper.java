package unnamed;

/**
 * Queued on a cancellation token's task: the token's task only ever succeeds, when cancellation is
 * requested, and then the wrapped listener is told.
 */
public final class CancelListenerWrapper implements TaskListenerQueue.Listener {
    private final CanceledListener listener;

    public CancelListenerWrapper(CanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(PhenotypeTask task) {
        if (task.isSuccessful()) {
            listener.onCanceled();
        }
    }
}
