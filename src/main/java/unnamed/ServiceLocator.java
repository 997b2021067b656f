package unnamed;

/**
 * Hands the call test service the graph it takes its session registry and connectivity manager
 * from. {@code service} is that graph (a {@link ServiceLocatorImpl}) or another locator holding it;
 * the call test service unwraps one locator and casts, so anything else throws
 * ClassCastException there.
 */
public final class ServiceLocator {
    public final Object service;

    public ServiceLocator(Object service) {
        this.service = service;
    }
}
