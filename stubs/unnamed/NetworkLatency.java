/*
 * Stand-in for the latency that a network request sample carries, of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

/** The copied step only reads the latency; no member of it is shown. */
public final class NetworkLatency {
}
