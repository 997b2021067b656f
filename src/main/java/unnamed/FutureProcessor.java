/*
 * Logs a ListenableFuture's failure at warning level, passing along the failure's cause.
 * logOnFailure checks a future that is already done. logOnFailureAsync adds a FailureLogRunnable
 * as a listener, run through DirectExecutor once the future completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class FutureProcessor {
   private static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/utils/futures/FutureProcessor");

   public static void logOnFailure(ListenableFuture future, String logMessage, Object[] args) {
      try{
          // getDone throws IllegalStateException if the future is not done yet; a successful
          // result is ignored.
          Futures.getDone(future);
      } catch (ExecutionException e) {
         ((LogBuilder)((LogBuilder)((LogBuilder)logger.atWarning()).withCause(e.getCause())).at("com/google/android/apps/scone/utils/futures/FutureProcessor", "logOnFailure", 39, "FutureProcessor.java")).logVarargs(logMessage, args);
      } catch (CancellationException ex) {
         // A cancelled future counts as neither success nor failure and is not logged.
         return;
      }
   }

   public static void logOnFailureAsync(ListenableFuture future, String message, Object... args) {
      future.addListener(new FailureLogRunnable(future, message, args,15,(boolean[])null), DirectExecutor.INSTANCE);
   }
}
