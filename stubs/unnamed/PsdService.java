/*
 * Stand-in for the product-specific-data service that the network metric step checks before it
 * adds request data, of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 * check() is not shown by any caller and throws UnsupportedOperationException.
 */
package unnamed;

public class PsdService {
    public void check() {
        throw new UnsupportedOperationException("PsdService.check");
    }
}
