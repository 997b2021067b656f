/*
 * Short-named static helpers over FutureUtils2 and Guava's Futures. Each hands its arguments
 * unchanged to one inherited FutureUtils2 method or one Futures factory and returns that result,
 * so callers may use either name interchangeably.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

/**
 * FutureUtils2 under its shrunk name: the same helpers, with the short names its callers use for
 * the ones FutureUtils2's own callers call by their long names.
 */
public final class kox extends FutureUtils2 {

    /**
     * No instances; only the static helpers are used.
     */
    private kox() {}

    public static Duration B(long seconds) {
        return toDuration(seconds);
    }

    public static Object C(long millis, Continuation<? super kotlin.Unit> continuation) {
        return delay(millis, continuation);
    }

    /**
     * Overload of C picked by argument type: a Duration instead of a count of milliseconds.
     */
    public static Object C(Duration duration, Continuation<? super kotlin.Unit> continuation) {
        return delay(duration, continuation);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> F(ListenableFuture<? extends V>... futures) {
        // Combines once every input is done, whether it succeeded or failed; G does the same for
        // an Iterable.
        return Futures.whenAllComplete(futures);
    }

    public static <V> Futures.FutureCombiner<V> G(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> H(ListenableFuture<? extends V>... futures) {
        // Unlike F, this combiner fails as soon as any input fails.
        return Futures.whenAllSucceed(futures);
    }

    public static int L(long value) {
        return saturatedCast(value);
    }

    public static byte[] R(Collection<? extends Number> collection) {
        return toByteArray(collection);
    }

    /**
     * Same as R; both names stay for their callers.
     */
    public static byte[] S(Collection<? extends Number> collection) {
        return toByteArray(collection);
    }

    public static void e(File file) throws IOException {
        createParentDirs(file);
    }

    public static <V> ListenableFuture<List<V>> k(Iterable<? extends ListenableFuture<? extends V>> futures) {
        // Fails if any input fails; otherwise lists the results in the inputs' order.
        return Futures.allAsList(futures);
    }

    public static ListenableFuture<Void> m() {
        return Futures.immediateVoidFuture();
    }

    /** Runs callable on executor once delay has passed. */
    public static <V> ListenableFuture<V> q(AsyncCallable<V> callable, long delay, TimeUnit unit,
            ScheduledExecutorService executor) {
        // The callable is not called until the delay has passed, and it is called on the
        // scheduler.
        return Futures.scheduleAsync(callable, delay, unit, executor);
    }

    public static <O> ListenableFuture<O> t(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    @SafeVarargs
    public static <V> ListenableFuture<List<V>> v(ListenableFuture<? extends V>... futures) {
        return Futures.allAsList(futures);
    }

    public static <V> ListenableFuture<V> w(ListenableFuture<V> future, long time, TimeUnit unit,
            ScheduledExecutorService executor) {
        // If the future is not done within the time, the result fails with a TimeoutException and
        // the input is cancelled.
        return Futures.withTimeout(future, time, unit, executor);
    }
}
