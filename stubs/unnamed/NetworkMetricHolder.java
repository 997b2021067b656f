/*
 * Stand-in for the holder of the network metric service's dependencies, among them the PSD service
 * that the step checks, of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

public final class NetworkMetricHolder {
    /** The product-specific-data service; the step casts it to PsdService. */
    public final Object psdService;

    public NetworkMetricHolder(Object psdService) {
        this.psdService = psdService;
    }
}
