package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's AsyncCallable (the served library) under the shrunk name its implementors use, whose
 * call they write as a.
 */
public interface kuj<V> extends AsyncCallable<V> {

    ListenableFuture<V> a() throws Exception;

    @Override
    default ListenableFuture<V> call() throws Exception {
        return a();
    }
}
