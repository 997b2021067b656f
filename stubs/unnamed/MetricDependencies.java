/*
 * Stand-in for the dependencies of one network event (the network config and the extension
 * config) of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network), a library of the maker that
 * no registry serves. Written from the copied network-metric steps of SwitchingAsyncTask, which
 * read only the members below; nothing in the app creates one.
 */
package unnamed;

import com.google.common.base.Optional;

public final class MetricDependencies {
    public final Optional networkConfig;
    public final Optional extensionConfig;

    public MetricDependencies(Optional networkConfig, Optional extensionConfig) {
        this.networkConfig = networkConfig;
        this.extensionConfig = extensionConfig;
    }
}
