package unnamed;

/**
 * A provider of one binding under the name the services, receivers and listeners that are handed
 * their providers keep them by; every graph provider (Provider3) is one.
 */
public interface LoggingHelperProvider<T> {
    T get();
}
