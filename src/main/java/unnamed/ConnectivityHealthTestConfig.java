package unnamed;

/**
 * The connectivity-health config the test receiver is handed; ConnHealthConfig is the one that
 * implements it, and the receiver reads its enabled switch through that class.
 */
public interface ConnectivityHealthTestConfig {
}
