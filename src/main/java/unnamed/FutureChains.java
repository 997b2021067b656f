/*
 * Offers FutureTransforms's static helpers under one more class name; chainAsync's future
 * completes with the value of the future that function returns for input's value.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** FutureTransforms under another name its callers use; chainAsync is transformAsync. */
public final class FutureChains extends FutureTransforms {

    private FutureChains() {}

    public static <I, O> ListenableFuture<O> chainAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }
}
