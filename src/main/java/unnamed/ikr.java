/*
 * Static short names over futures and number helpers, each passing straight to an inherited
 * FutureUtils2 method or to Guava's Futures, so callers reach them through one class.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * FutureUtils2 under another shrunk name, with the short names this version's callers use. The
 * whenAll pairs take the Iterable form first: x and y complete, z and A succeed.
 */
public final class ikr extends FutureUtils2 {

    /**
     * No instances; every member is static.
     */
    private ikr() {}

    /**
     * SafeVarargs is allowed because the method is static; it keeps callers free of generic-array
     * warnings.
     */
    @SafeVarargs
    public static <V> ListenableFuture<List<V>> i(ListenableFuture<? extends V>... futures) {
        return allAsList(futures);
    }

    /**
     * Goes to Guava directly: the returned future is already cancelled, so isCancelled is true and
     * get throws CancellationException.
     */
    public static <V> ListenableFuture<V> j() {
        return Futures.immediateCancelledFuture();
    }

    public static <V> ListenableFuture<V> k(Throwable throwable) {
        return immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> l(V value) {
        return immediateFuture(value);
    }

    public static ListenableFuture<Void> o(Runnable runnable, Executor executor) {
        return submit(runnable, executor);
    }

    public static <O> ListenableFuture<O> p(Callable<O> callable, Executor executor) {
        return submit(callable, executor);
    }

    /**
     * If future is not done within time in unit, the result fails with TimeoutException and future
     * is cancelled; executor runs that timer.
     */
    public static <V> ListenableFuture<V> t(ListenableFuture<V> future, long time, TimeUnit unit,
            ScheduledExecutorService executor) {
        return Futures.withTimeout(future, time, unit, executor);
    }

    public static <V> V u(Future<V> future) throws ExecutionException {
        return getDone(future);
    }

    public static <V> void v(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        addCallback(future, callback, executor);
    }

    /**
     * Java picks x or y by the argument's static type: a List or other Iterable goes to x,
     * separate futures or an array of them to y.
     */
    public static <V> Futures.FutureCombiner<V> x(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> y(ListenableFuture<? extends V>... futures) {
        return whenAllComplete(futures);
    }

    /**
     * Same overload split as x and y, for the combiner that needs every input to succeed.
     */
    public static <V> Futures.FutureCombiner<V> z(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return whenAllSucceed(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> A(ListenableFuture<? extends V>... futures) {
        return whenAllSucceed(futures);
    }

    public static Long C(String string) {
        return parseLong(string);
    }

    public static int E(long value) {
        return saturatedCast(value);
    }

    public static List<Byte> J(byte[] bytes) {
        return toByteList(bytes);
    }

    public static byte[] K(Collection<? extends Number> collection) {
        return toByteArray(collection);
    }
}
