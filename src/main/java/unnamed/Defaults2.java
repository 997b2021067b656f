/*
 * Holds a single shared provider instance, built with argument 18 when the class loads.
 */
package unnamed;

public final class Defaults2 {
    public static final SconeSwitchingProvider defaultCache = new SconeSwitchingProvider(18);
}
