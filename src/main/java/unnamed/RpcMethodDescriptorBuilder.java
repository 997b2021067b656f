package unnamed;

/** The builder of {@link RpcMethodDescriptor} under its other readable name. */
public final class RpcMethodDescriptorBuilder extends DescriptorBuilder {

    RpcMethodDescriptorBuilder() {}
}
