package unnamed;

import io.grpc.LoadBalancerRegistry;
import java.util.logging.Logger;

/** The logger of gRPC's load-balancer registry. */
public final class LoadBalancerRegistryLogger {
    public static final Logger a = Logger.getLogger(LoadBalancerRegistry.class.getName());

    private LoadBalancerRegistryLogger() {}
}
