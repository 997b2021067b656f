/*
 * Stand-in for the performance library's (Primes) metric recorder, a library of the maker that no
 * registry serves: the startup metric step (GroupTask kind 9) records a built metric through it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface MetricRunner {
    ListenableFuture record(MetricBuilder.Metric metric);
}
