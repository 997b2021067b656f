/*
 * Stand-in for the latency a network request sample carries of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

/** The latency of one network request; the copied step only reads it, no member is shown. */
public final class NetworkLatency {
}
