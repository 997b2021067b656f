package unnamed;

import android.content.Context;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderChannelBuilder;
import io.grpc.binder.BinderChannelCredentials;
import io.grpc.binder.SecurityPolicy;

/** A builder of gRPC channels to an Android service over binder. */
public final class BinderGrpcChannelBuilder {
    private final BinderChannelBuilder builder;

    private BinderGrpcChannelBuilder(BinderChannelBuilder builder) {
        this.builder = builder;
    }

    /** A builder for the address (BinderChannelBuilder.forAddress). */
    public static BinderGrpcChannelBuilder g(AndroidComponentAddress address, Context context) {
        return new BinderGrpcChannelBuilder(BinderChannelBuilder.forAddress(address, context));
    }

    /** A builder for the address with the given credentials (BinderChannelBuilder.forAddress). */
    public static BinderGrpcChannelBuilder g(AndroidComponentAddress address, Context context, BinderChannelCredentials credentials) {
        return new BinderGrpcChannelBuilder(BinderChannelBuilder.forAddress(address, context, credentials));
    }

    /** The policy the server's app must meet. */
    public final BinderGrpcChannelBuilder i(SecurityPolicy securityPolicy) {
        builder.securityPolicy(securityPolicy);
        return this;
    }

    /** Keeps the channel from idling (BinderChannelBuilder.strictLifecycleManagement). */
    public final BinderGrpcChannelBuilder j() {
        builder.strictLifecycleManagement();
        return this;
    }

    public final ManagedGrpcChannel a() {
        return new ManagedGrpcChannel(builder.build());
    }
}
