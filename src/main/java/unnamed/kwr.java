package unnamed;

/**
 * The future completed by hand (MetricsListener) under the shrunk name its callers use: o sets the
 * value and p the failure.
 */
public final class kwr<V> extends MetricsListener<V> {

    public kwr() {}

    public boolean o(V value) {
        return set(value);
    }

    public boolean p(Throwable throwable) {
        return setException(throwable);
    }
}
