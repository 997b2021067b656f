package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future its owner completes by hand (Guava's AbstractFuture, the served library), with set,
 * setException and cancel open to the listener that completes it. clearValue runs once the future
 * is done, to drop what the subclass holds.
 */
public abstract class AsyncResult<V> extends AbstractFuture<V> {

    protected AsyncResult() {}

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected final void afterDone() {
        clearValue();
    }

    /** Drops what the future holds once it is done. */
    protected void clearValue() {}
}
