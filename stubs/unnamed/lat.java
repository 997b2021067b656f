/*
 * Stand-in for the binder endpoint that the exported endpoint service hosts (bundled code under an
 * obfuscated name that no registry serves), handed on to the served gRPC binder. The service's base
 * makes it over the service, the app's scheduled background executor and the endpoint's dependency
 * from the graph (ExportedEndpointServices, the services it serves); the service starts it, returns its binder from
 * onBind and stops it on destroy. Each service admits this app's own package signed like this app
 * (SameSignatureSecurityPolicies), as the client's side asks of the server.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;
import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderServerBuilder;
import io.grpc.binder.IBinderReceiver;
import io.grpc.binder.SecurityPolicy;
import io.grpc.binder.ServerSecurityPolicy;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class lat {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final ExportedEndpointServices dependency;
    private final IBinderReceiver binderReceiver = new IBinderReceiver();
    private Server server;

    public lat(Context context, ScheduledExecutorService executor, ExportedEndpointServices dependency) {
        this.context = context;
        this.executor = executor;
        this.dependency = dependency;
    }

    /** Serves the dependency's services on the service's own address. */
    public void start() {
        SecurityPolicy callerPolicy = SameSignatureSecurityPolicies.N(context, ImmutableSet.of(context.getPackageName()), MoreExecutors.listeningDecorator(executor));
        ServerSecurityPolicy.Builder policy = ServerSecurityPolicy.newBuilder();
        BinderServerBuilder builder = BinderServerBuilder.forAddress(AndroidComponentAddress.forContext(context), binderReceiver)
                .scheduledExecutorService(executor);
        for (BindableService service : dependency.services) {
            ServerServiceDefinition definition = service.bindService();
            policy.servicePolicy(definition.getServiceDescriptor().getName(), callerPolicy);
            builder.addService(definition);
        }
        try {
            server = builder.securityPolicy(policy.build()).build().start();
        } catch (IOException e) {
            throw new IllegalStateException("the exported endpoint did not start", e);
        }
    }

    /** The server's binder, which the service returns from onBind. */
    public IBinder binder() {
        return binderReceiver.get();
    }

    /** Stops serving. */
    public void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }
}
