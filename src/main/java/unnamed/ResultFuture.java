package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by its owner, on Guava's AbstractFuture (the served library): the base of
 * the app's own futures (PendingValueFuture) and the result a queued preparation step completes.
 */
public class ResultFuture<V> extends AbstractFuture<V> {

    public ResultFuture() {}

    /** The owner completes the future with its value. */
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    /** The owner completes the future with its failure. */
    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
