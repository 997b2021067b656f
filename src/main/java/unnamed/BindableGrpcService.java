package unnamed;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;

/** A gRPC service that can be bound to a server; its definition is {@link #b}. */
public interface BindableGrpcService extends BindableService {

    ServerServiceDefinition b();

    @Override
    default ServerServiceDefinition bindService() {
        return b();
    }
}
