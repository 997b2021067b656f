package unnamed;

/**
 * Reads the private network policies of the managed configuration; ManagedConfigurationServiceImpl
 * converts them and logs each geofence it rejects through this logger.
 */
public final class PrivateNetworkPolicyConverter {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter");

    private PrivateNetworkPolicyConverter() {
    }
}
