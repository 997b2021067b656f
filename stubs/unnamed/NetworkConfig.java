/*
 * Stand-in for the Primes performance library's network metric config (a library of the maker
 * that no registry serves), as NetworkMetricService's config provider hands it to
 * GroupImportCallable: only its raw capture mode is read.
 */
package unnamed;

public final class NetworkConfig {
    public final int mode;

    public NetworkConfig(int mode) {
        this.mode = mode;
    }
}
