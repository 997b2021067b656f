package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Listener a client hands to the insight service: the serialized report resumes the waiting
 * continuation, an error code resumes it with a failure. Only the first answer counts.
 */
public final class InsightCallback implements InsightResultListener {
    private final CancellableContinuation continuation;

    public InsightCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(byte[] report) {
        if (continuation.isActive()) {
            continuation.resumeWith(report);
        }
    }

    @Override
    public void onError(int errorCode) {
        if (continuation.isActive()) {
            continuation.resumeWith(msp.v(new IllegalStateException("Insight service error " + errorCode)));
        }
    }
}
