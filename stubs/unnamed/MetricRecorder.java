/*
 * Stand-in for the metric recorder of the Primes performance library
 * (com.google.android.libraries.performance.primes), a library of the maker that no registry
 * serves. The first commit's copied network-metric step (SwitchingAsyncTask) hands it one built
 * metric event and returns the future of the recording; nothing in the app creates one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface MetricRecorder {
    /** Records one metric event; the future completes once it is recorded. */
    ListenableFuture record(Object metricEvent);
}
