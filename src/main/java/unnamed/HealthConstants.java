/*
 * Holds one shared ServiceFactory, created once when this class initializes.
 */
package unnamed;

public final class HealthConstants {
    public static final ServiceFactory DEFAULT_BUFFER = new ServiceFactory(16);
}
