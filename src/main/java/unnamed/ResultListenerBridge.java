/*
 * Copies a finished PhenotypeTask into an ObjectFuture, checking cancellation first, then the
 * success value, then the exception.
 */
package unnamed;

public final class ResultListenerBridge implements TaskListenerQueue.Listener {
    public final ObjectFuture target;

    public ResultListenerBridge(ObjectFuture target) {
        this.target = target;
    }

    @Override
    public final void onComplete(PhenotypeTask result) {
        // The cast requires every task passed in to be a CancelableResult; any other type throws
        // ClassCastException.
        boolean cancelled = ((CancelableResult) result).canceled;
        AsyncResult future = this.target;
        if (cancelled) {
            future.cancel(false);
            return;
        }
        if (result.isSuccessful()) {
            future.set(result.getResult());
            return;
        }
        Exception e = result.getException();
        // A failed task with no exception cannot be mapped to a future outcome, so it throws.
        if (e == null) {
            throw new IllegalStateException();
        }
        future.setException(e);
    }
}
