package unnamed;

import javax.inject.Provider;

/**
 * The part of the graph a call test session is created from: {@code provider} gives the gRPC
 * channel registry (ServiceRegistry) and {@code connectivityProvider} the ConnectivityManager.
 */
public final class ServiceLocatorImpl {
    public final Provider provider;
    public final Provider connectivityProvider;

    public ServiceLocatorImpl(Provider provider, Provider connectivityProvider) {
        this.provider = provider;
        this.connectivityProvider = connectivityProvider;
    }
}
