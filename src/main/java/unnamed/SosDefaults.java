/*
 * Holds one shared SconeSwitchingProvider built with selector 9.
 */
package unnamed;

public final class SosDefaults {
    public static final SconeSwitchingProvider DEFAULTS = new SconeSwitchingProvider(9);
}
