/*
 * Server-side base for the managed configuration service that builds a gRPC
 * ServerServiceDefinition with its single server-streaming method. The service descriptor is
 * created once and cached in ManagedConfigurationGrpc.serviceDescriptor. Each call to b then wraps
 * a RequestParsingFunction in a MethodHandler and a CoroutineServerStreamingHandler that runs in
 * the stub's coroutine context. It registers that handler under the service name.
 */
package unnamed;

import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import java.util.HashMap;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public class ManagedConfigurationStub extends CoroutineGrpcServiceBase
{

    public ManagedConfigurationStub(CoroutineContext context)
    {
        super(context);
    }

    public ManagedConfigurationStub()
    {
        // Without a context argument, the handlers run with EmptyCoroutineContext.
        super(EmptyCoroutineContext.INSTANCE);
    }

    public Flow createBlockingStub()
    {
        throw null;
    }

    @Override
    public final ServerServiceDefinition b()
    {
        // Lazily builds the shared service descriptor.
        GrpcServiceDescriptor descriptor = ManagedConfigurationGrpc.serviceDescriptor;
        // Double-checked under the ManagedConfigurationGrpc class lock, so concurrent callers end
        // up with one shared descriptor.
        if(descriptor == null)
            synchronized(ManagedConfigurationGrpc.class)
            {
                descriptor = ManagedConfigurationGrpc.serviceDescriptor;
                if(descriptor == null)
                {
                    GrpcServiceDescriptorBuilder builder = new GrpcServiceDescriptorBuilder("com.google.android.apps.scone.privatenetwork.enterprise.ManagedConfigurationService");
                    builder.l(ManagedConfigurationGrpc.getManagedConfigurationMethod());
                    descriptor = new GrpcServiceDescriptor(builder);
                    ManagedConfigurationGrpc.serviceDescriptor = descriptor;
                }
            }
        HashMap map = new HashMap<>();
        CoroutineContext context = this.d;
        GrpcMethodDescriptor method = ManagedConfigurationGrpc.getManagedConfigurationMethod();
        RequestParsingFunction implementation = new RequestParsingFunction((Object)this, 7, (byte[][])null);
        // Only server-streaming descriptors are accepted; any other kind stops here with an
        // IllegalArgumentException that names the descriptor.
        if(method.a != mof.SERVER_STREAMING)
        {
            Objects.toString(method);
            String message = "Expected a server streaming method descriptor but got ".concat(method.toString());
            throw new IllegalArgumentException(message);
        }
        String serviceName = descriptor.a;
        MethodHandler handler = new MethodHandler(method, implementation, 3);
        CoroutineServerStreamingHandler callHandler = new CoroutineServerStreamingHandler(context, handler);
        // The method definition goes into map, which msr.bo then receives together with the
        // service name and descriptor.
        msr.bn(ServerMethodDefinition.create(method.descriptor, callHandler), serviceName, map);
        return msr.bo(serviceName, descriptor, map);
    }
}
