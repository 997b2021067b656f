package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The base of coroutine gRPC services (grpc-kotlin's AbstractCoroutineServerImpl as the app
 * bundles it); {@code d} is the context their calls run in.
 */
public abstract class CoroutineGrpcServiceBase implements BindableGrpcService {
    public final CoroutineContext d;

    protected CoroutineGrpcServiceBase(CoroutineContext context) {
        this.d = context;
    }
}
