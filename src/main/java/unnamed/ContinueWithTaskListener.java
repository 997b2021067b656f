package unnamed;

/**
 * A continueWithTask step: the continuation returns a task, and this holder listens on that task,
 * completing result the way it completes (its value, its failure, or canceled).
 */
public final class ContinueWithTaskListener implements SuccessCallback, FailureListener, CanceledListener {
    public final Object continuation;
    public final CancelableResult result;

    public ContinueWithTaskListener(Object continuation, CancelableResult result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public final void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public final void onCanceled() {
        result.setCanceled();
    }
}
