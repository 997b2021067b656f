package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * The app's static helpers for chaining futures, over Guava's Futures and FluentFuture (the served
 * library). Each hands on to the Guava method it is named after; chain is transform. Functions
 * come as java.util.function.Function, which the app's function classes implement.
 */
public class FutureTransforms {

    protected FutureTransforms() {}

    public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    public static <V> FluentFuture<V> wrap(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    public static <V> FluentFuture<V> v(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function::apply, executor);
    }

    /** Chains an asynchronous step: the future of what function returns for the input's value. */
    public static <I, O> ListenableFuture<O> chain(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V> ListenableFuture<V> makeNonCancellable(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <O> ListenableFuture<O> submit(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static <O> ListenableFuture<O> submitAsync(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }
}
