package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * FutureTransforms under another name its callers use, with the short names f (transform) and g
 * (transformAsync) and start (from).
 */
public class FutureChain extends FutureTransforms {

    protected FutureChain() {}

    public static <V> FluentFuture<V> start(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }

    public static <I, O> ListenableFuture<O> f(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> g(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }
}
