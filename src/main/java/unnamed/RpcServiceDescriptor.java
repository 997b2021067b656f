package unnamed;

/** A gRPC service descriptor under another name; see {@link GrpcServiceDescriptor}. */
public final class RpcServiceDescriptor extends GrpcServiceDescriptor {

    public RpcServiceDescriptor(GrpcServiceDescriptorBuilder builder) {
        super(builder);
    }
}
