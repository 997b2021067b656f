package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor under another shrunk name; see {@link mog}. */
public final class jwq extends mog {

    jwq(MethodDescriptor descriptor) {
        super(descriptor);
    }

    /** A new builder (MethodDescriptor.newBuilder). */
    public static jwn a() {
        return new jwn();
    }
}
