package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed by hand by the callback, receiver or binder it is handed to (an AsyncResult,
 * on Guava's AbstractFuture): set, complete and deliver give it its value, fail its failure, and
 * setFuture ties it to another future.
 */
public class MetricsListener<V> extends AsyncResult<V> {

    public MetricsListener() {}

    public boolean complete(V value) {
        return set(value);
    }

    public boolean deliver(V value) {
        return set(value);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
