/*
 * Forwards a ListenableFuture's outcome to a ServiceBridge: a success passes the value through, a
 * failure passes an exception, and a cancelled source signals the separate cancel target instead.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;

public final class FutureCallbackAdapter implements FutureCallback {
    final ServiceBridge resultFuture;
    final ListenableFuture sourceFuture;
    final ServiceBridge cancelTarget;

    public FutureCallbackAdapter(ServiceBridge resultFuture, ListenableFuture sourceFuture, ServiceBridge cancelTarget) {
        this.resultFuture = resultFuture;
        this.sourceFuture = sourceFuture;
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Cancellation is checked first, so a cancelled source never forwards the throwable it was
        // given as a failure.
        if (sourceFuture.isCancelled()) {
            cancelTarget.setNoResult();
            return;
        }
        if (e instanceof Exception) {
            resultFuture.setException((Exception) e);
            return;
        }
        // Errors and other non-Exception throwables are wrapped in ExecutionException so the
        // bridge still receives an Exception.
        resultFuture.setException(new ExecutionException(e));
    }

    @Override
    public final void onSuccess(Object result) {
        resultFuture.setResult(result);
    }
}
