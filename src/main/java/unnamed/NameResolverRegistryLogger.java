package unnamed;

import io.grpc.NameResolverRegistry;
import java.util.logging.Logger;

/** The logger of gRPC's name-resolver registry, under its shrunk holder name. */
public final class NameResolverRegistryLogger {
    public static final Logger a = Logger.getLogger(NameResolverRegistry.class.getName());

    private NameResolverRegistryLogger() {}
}
