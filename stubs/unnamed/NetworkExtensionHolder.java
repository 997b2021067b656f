/*
 * Stand-in for the holder of the network metric extension that a recorded event may carry, of the
 * Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

import com.google.common.base.Optional;

public final class NetworkExtensionHolder {
    /** The metric extension, absent when none is set. */
    public final Optional config;

    public NetworkExtensionHolder(Optional config) {
        this.config = config;
    }
}
