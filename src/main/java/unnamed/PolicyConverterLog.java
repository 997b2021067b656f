/*
 * Holds one kko logger, created once when the class initializes.
 */
package unnamed;

public final class PolicyConverterLog {
    public static final kko logger;

    static {
        logger = kko.m("com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter");
    }
}
