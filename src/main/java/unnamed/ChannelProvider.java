/*
 * Builds a new PointingUiServiceStub on each get(), pairing the GrpcChannel fetched from the
 * wrapped provider with async stub call options.
 */
package unnamed;

public final class ChannelProvider implements ContextSupplier2 {
    private final Provider3 sourceProvider;

    public ChannelProvider(Provider3 provider3) {
        this.sourceProvider = provider3;
    }

    @Override
    public final RpcStub get() {
        // The wrapped provider must yield a GrpcChannel, or this cast throws ClassCastException.
        GrpcChannel tracker = (GrpcChannel) sourceProvider.get();
        GrpcCallOptions channel = new GrpcCallOptions(StubTypeOptions.async(GrpcCallOptions.a.options));

        return new PointingUiServiceStub(tracker, channel);
    }
}
