package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** FutureCatchers under another name its callers use; create is catching. */
public final class CatchingFuture extends FutureCatchers {

    private CatchingFuture() {}

    public static <V, X extends Throwable> ListenableFuture<V> create(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, exceptionType, fallback, executor);
    }
}
