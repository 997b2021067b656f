package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** FutureTransforms under another name its callers use; create is transform. */
public final class TransformFuture extends FutureTransforms {

    private TransformFuture() {}

    public static <I, O> ListenableFuture<O> create(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }
}
