package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Guava's catching helpers (the served library) under the shrunk name its callers use: f is
 * Futures.catching and g is Futures.catchingAsync.
 */
public final class kth {

    private kth() {}

    public static <V, X extends Throwable> ListenableFuture<V> f(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback::apply, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> g(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }
}
