package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.ExecutionException;

/**
 * A future on Guava's AbstractFuture (the served library) that its callers wait on: awaitResult
 * blocks until it is done and gives its value, or throws what it failed with.
 */
public class ResultFuture<V> extends AbstractFuture<V> {

    public ResultFuture() {}

    /** Blocks until done; the value, or the failure as ExecutionException. */
    public final V awaitResult() throws InterruptedException, ExecutionException {
        return get();
    }
}
