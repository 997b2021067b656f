package unnamed;

public final class ChannelProvider implements Provider2 {
    private final Provider3 sourceProvider;

    public ChannelProvider(Provider3 provider3) {
        this.sourceProvider = provider3;
    }

    @Override
    public final RpcStub get() {
        jtp tracker = (jtp) sourceProvider.get();
        jto channel = jto.a.e(kmh.a, kmf.ASYNC);

        return new TimeSource(tracker, channel, (byte[]) null);
    }
}
