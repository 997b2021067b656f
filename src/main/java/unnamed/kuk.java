package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's AsyncFunction (the served library) under the shrunk name its implementors use, whose
 * apply they write as a.
 */
public interface kuk<I, O> extends AsyncFunction<I, O> {

    ListenableFuture<O> a(I input) throws Exception;

    @Override
    default ListenableFuture<O> apply(I input) throws Exception {
        return a(input);
    }
}
