package unnamed;

import io.grpc.NameResolverRegistry;
import java.util.logging.Logger;

/** The logger of gRPC's name-resolver registry. */
public final class NameResolverRegistryLogger {
    public static final Logger a = Logger.getLogger(NameResolverRegistry.class.getName());

    private NameResolverRegistryLogger() {}
}
