package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by its owner, on Guava's AbstractFuture (the served library): the base of
 * the app's own futures (PendingValueFuture) and the result a queued preparation step completes.
 */
public class ResultFuture<V> extends AbstractFuture<V> {

    public ResultFuture() {}
}
