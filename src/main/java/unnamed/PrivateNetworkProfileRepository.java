package unnamed;

/**
 * Where the private network manager gets its profiles: the managed-configuration repository
 * (McmPrivateNetworkProfileRepository) or the default one that stores what it gets from it
 * (DefaultPrivateNetworkProfileRepository). Callers reach each through its own class.
 */
public interface PrivateNetworkProfileRepository {
}
