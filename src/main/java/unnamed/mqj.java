package unnamed;

import android.content.Context;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderChannelBuilder;
import io.grpc.binder.BinderChannelCredentials;
import io.grpc.binder.SecurityPolicy;

/** A builder of gRPC channels to an Android service over binder, under its shrunk name. */
public final class mqj {
    private final BinderChannelBuilder builder;

    private mqj(BinderChannelBuilder builder) {
        this.builder = builder;
    }

    /** A builder for the address (BinderChannelBuilder.forAddress). */
    public static mqj g(AndroidComponentAddress address, Context context) {
        return new mqj(BinderChannelBuilder.forAddress(address, context));
    }

    /** A builder for the address with the given credentials (BinderChannelBuilder.forAddress). */
    public static mqj g(AndroidComponentAddress address, Context context, BinderChannelCredentials credentials) {
        return new mqj(BinderChannelBuilder.forAddress(address, context, credentials));
    }

    /** The policy the server's app must meet. */
    public final mqj i(SecurityPolicy securityPolicy) {
        builder.securityPolicy(securityPolicy);
        return this;
    }

    /** Keeps the channel from idling (BinderChannelBuilder.strictLifecycleManagement). */
    public final mqj j() {
        builder.strictLifecycleManagement();
        return this;
    }

    public final mnq a() {
        return new mnq(builder.build());
    }
}
