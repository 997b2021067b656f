/*
 * Stand-in for the performance library's (Primes) metric factory, a library of the maker that no
 * registry serves: the startup metric step (GroupTask kind 9) gets an empty MetricBuilder from it.
 */
package unnamed;

public final class MetricFactory {
    private MetricFactory() {
    }

    public static MetricBuilder newBuilder() {
        return new MetricBuilder();
    }
}
