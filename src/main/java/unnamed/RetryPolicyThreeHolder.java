/*
 * Holds one shared ConfigFactory built with level 3 at class initialization.
 */
package unnamed;

public final class RetryPolicyThreeHolder {
    public static final ConfigFactory levelThreePolicy;

    static {
        levelThreePolicy = new ConfigFactory(3);
    }
}
