/*
 * Stand-in for the Primes performance library's mapping (a library of the maker that no registry
 * serves) from a ConnectivityManager network type (-1 for none) to its own network type number,
 * called by GroupImportCallable. The mapping is not shown: it throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class NetworkTypes {
    private NetworkTypes() {}

    public static int fromConnectivityType(int connectivityType) {
        throw new UnsupportedOperationException("NetworkTypes.fromConnectivityType");
    }
}
