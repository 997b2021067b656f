package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What the older graph builds as ServiceRegistry (ComponentFactory kind 19), a name that means the
 * diagnostic channel registry here: the service config, its logger and the bound services. Nothing
 * reads it, so it keeps them only.
 */
public final class ServiceRegistry2 {
    public final ServiceConfig config;
    public final ServiceLogger logger;
    public final ImmutableList services;

    public ServiceRegistry2(ServiceConfig config, ServiceLogger logger, ImmutableList services) {
        this.config = config;
        this.logger = logger;
        this.services = services;
    }
}
