/*
 * Recovers failed futures: each method returns a future that takes its value from fallback when
 * input fails with an exception of exceptionType, and otherwise completes as input does. All four
 * hand on straight to Guava, so fallback runs on executor and Guava's rules on cancellation apply.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Guava's catching helpers (the served library) under the names its callers use: catching and f
 * are Futures.catching, catchingAsync and g are Futures.catchingAsync.
 */
public class FutureCatchers {

    /**
     * Protected, so the class serves as a holder of static methods that subclasses can extend.
     */
    protected FutureCatchers() {}

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        // fallback::apply turns the JDK Function into Guava's Function, which Futures.catching
        // requires.
        return Futures.catching(input, exceptionType, fallback::apply, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        // AsyncFunction is already Guava's type, so fallback passes as it is, and the future it
        // returns supplies the value.
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> f(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback::apply, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> g(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }
}
