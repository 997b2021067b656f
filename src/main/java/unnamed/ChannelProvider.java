package unnamed;

public final class ChannelProvider implements ContextSupplier2 {
    private final Provider3 sourceProvider;

    public ChannelProvider(Provider3 provider3) {
        this.sourceProvider = provider3;
    }

    @Override
    public final RpcStub get() {
        mlc tracker = (mlc) sourceProvider.get();
        mlb channel = new mlb(StubTypeOptions.async(mlb.a.options));

        return new PointingUiServiceStub(tracker, channel);
    }
}
