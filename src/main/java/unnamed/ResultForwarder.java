/*
 * Copies the outcome of a ListenableFuture into a TaskCompletionSource, or cancels a token when
 * the future was cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResultForwarder implements AsyncCallback {
   final TaskCompletionSource resultSink;
   final ListenableFuture future;
   final CancellationTokenSource cancelSink;

   public ResultForwarder(TaskCompletionSource onSuccess5, ListenableFuture future2, CancellationTokenSource cancel) {
      this.resultSink = onSuccess5;
      this.future = future2;
      this.cancelSink = cancel;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // A cancelled future cancels the token and leaves resultSink unset. setException accepts
      // only Exception, so an Error or other non-Exception Throwable is wrapped in
      // ExecutionException.
      if (this.future.isCancelled()) {
         this.cancelSink.cancel();
      } else if (throwable instanceof Exception) {
         this.resultSink.setException((Exception)throwable);
      } else {
         this.resultSink.setException(new ExecutionException(throwable));
      }

   }

   @Override
   public final void onSuccess(Object resultValue) {
      this.resultSink.setResult(resultValue);
   }
}
