/*
 * Holds one SconeSwitchingProvider, built with argument 7 when the class loads, for shared use.
 */
package unnamed;

public final class ProviderConstants {
    public static final SconeSwitchingProvider SWITCHING_PROVIDER = new SconeSwitchingProvider(7);
}
