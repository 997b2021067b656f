/*
 * Tests whether a configuration row applies to given device parameters.
 */
package unnamed;

public interface SarConfigMatcher {
    boolean matches(Object other);
}
