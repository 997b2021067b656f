/*
 * Holds one shared ConfigFactory built with level 2 at class initialization.
 */
package unnamed;

public final class RetryPolicyTwoHolder {
    public static final ConfigFactory levelTwoPolicy;

    static {
        levelTwoPolicy = new ConfigFactory(2);
    }
}
