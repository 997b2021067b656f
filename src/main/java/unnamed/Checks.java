package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * ObjectsUtil's checks under another name, with the future helpers its callers hand work to: a
 * future given to logOnFailure (or logFailure, check, checkState) is left to run, and when it
 * fails its cause is logged as a warning with the message; success and cancellation log nothing.
 */
public final class Checks extends ObjectsUtil {

    private static final Logger6 logger =
            LoggerFactory.getLogger("com/google/android/apps/scone/utils/futures/FutureProcessor");

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException when the string is null or empty. */
    public static String checkNotEmpty(String string) {
        Preconditions.checkArgument(string != null && !string.isEmpty(), "Given String is empty or null");
        return string;
    }

    /** Whether the wifi scorer is registered as the connected network's scorer. */
    public static boolean shouldSetConnectedScorer() {
        return WifiScorerFlags.isScorerForNetworkSelectionEnabled();
    }

    public static void logOnFailure(ListenableFuture future, String message, Object... args) {
        future.addListener(() -> logIfFailed(future, message, args), MoreExecutors.directExecutor());
    }

    public static void logFailure(ListenableFuture future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void check(ListenableFuture future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void checkState(ListenableFuture future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    /** Call once the future is done. */
    private static void logIfFailed(ListenableFuture future, String message, Object[] args) {
        try {
            Futures.getDone(future);
        } catch (ExecutionException e) {
            logger.atWarning().withCause(e.getCause())
                    .at("com/google/android/apps/scone/utils/futures/FutureProcessor", "logOnFailure",
                            39, "FutureProcessor.java")
                    .logVarargs(message, args);
        } catch (CancellationException e) {
            // A cancelled future is not a failure.
        }
    }
}
