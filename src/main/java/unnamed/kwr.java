package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by hand, like Guava's SettableFuture (the served library), under the shrunk
 * name its callers use: o sets the value and p the failure.
 */
public final class kwr<V> extends AbstractFuture<V> {

    public kwr() {}

    public boolean o(V value) {
        return set(value);
    }

    public boolean p(Throwable throwable) {
        return setException(throwable);
    }
}
