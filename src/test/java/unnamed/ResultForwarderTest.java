/*
 * Checks how ResultForwarder's onFailure finishes a TaskCompletionSource. An ordinary failure
 * fails the task with an ExecutionException whose cause is the original throwable. A failure from
 * a cancelled future instead cancels the token source the task was created with and sets no
 * exception. Because the completion source is built on that token, cancelling the token is what
 * ends the task.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class ResultForwarderTest {

  @Test
  public void errorFailsTheTaskWrappedInExecutionException() {
    CancellationTokenSource cancel = new CancellationTokenSource();
    TaskCompletionSource<Object> result = new TaskCompletionSource<>(cancel.getToken());
    AssertionError error = new AssertionError("boom");

    // The same error is both the future's failure and the argument to onFailure, so the cause can
    // be checked by identity.
    new ResultForwarder(result, Futures.immediateFailedFuture(error), cancel).onFailure(error);

    Exception exception = result.getTask().getException();
    assertTrue(exception instanceof ExecutionException);
    assertSame(error, exception.getCause());
  }

  @Test
  public void cancelledFutureCancelsTheTokenInsteadOfFailingTheTask() {
    CancellationTokenSource cancel = new CancellationTokenSource();
    TaskCompletionSource<Object> result = new TaskCompletionSource<>(cancel.getToken());
    SettableFuture<Object> future = SettableFuture.create();
    // Cancelled before forwarding, so the future is already cancelled when onFailure runs.
    future.cancel(false);

    new ResultForwarder(result, future, cancel).onFailure(new IllegalStateException());

    assertTrue(cancel.getToken().isCancellationRequested());
    assertFalse(result.getTask().isSuccessful());
    assertTrue(result.getTask().getException() == null);
  }
}
