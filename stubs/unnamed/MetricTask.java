/*
 * Stand-in for the network event logging task (its rate limiter and its dependencies) of the Primes
 * performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

import javax.inject.Provider;

public final class MetricTask {
    /** Admits or refuses one event; the step passes null as the event's key. */
    public interface RateLimiter {
        boolean tryAcquire(Object key);
    }

    public final RateLimiter limiter;
    /** Supplies the MetricDependencies of one event. */
    public final Provider dependencies;

    public MetricTask(RateLimiter limiter, Provider dependencies) {
        this.limiter = limiter;
        this.dependencies = dependencies;
    }
}
