package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.ResultKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.guava.ListenableFutureKt;

/** The result checks of compiled suspend functions: kotlin's ResultKt. */
public class ResultHelper {

  /** Throws the failure that a resumed continuation carries; a success passes. */
  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }

  /** The failed result that resumes a continuation with the exception. */
  public static Object failure(Throwable exception) {
    return ResultKt.createFailure(exception);
  }

  /** The deferred value as a future: it completes with the deferred, and cancelling it cancels the deferred. */
  @SuppressWarnings("unchecked")
  public static <T> ListenableFuture<T> toFuture(Deferred<?> deferred) {
    return (ListenableFuture<T>) ListenableFutureKt.asListenableFuture(deferred);
  }

  /** toFuture under its shrunk name. */
  public static <T> ListenableFuture<T> w(Deferred<?> deferred) {
    return toFuture(deferred);
  }
}
