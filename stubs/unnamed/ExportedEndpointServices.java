/*
 * Stand-in for the dependency the exported endpoint (lat) is built over, bundled code that no
 * registry serves: the gRPC services the endpoint serves. The graph binds
 * it (SatelliteComponent.endpointDependencyProvider) with the managed configuration service.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import io.grpc.BindableService;

public final class ExportedEndpointServices {
    /** The services the endpoint serves. */
    public final ImmutableList<BindableService> services;

    public ExportedEndpointServices(ImmutableList<BindableService> services) {
        this.services = services;
    }
}
