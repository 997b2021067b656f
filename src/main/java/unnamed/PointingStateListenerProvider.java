/*
 * Supplies a new keep-alive pointing listener on each get call, built around the RPC stub that the
 * channel provider returns.
 */
package unnamed;

public final class PointingStateListenerProvider implements Provider2 {

    public PointingStateListenerProvider(ContextSupplier2 provider1) {
        this.provider = provider1;
    }

    @Override
    public final PointingStateListener get() {
        Object channelRef = this.provider;
        // The stored supplier must be a ChannelProvider at runtime, or get fails with
        // ClassCastException.
        ChannelProvider channelProvider = (ChannelProvider) channelRef;
        RpcStub timeSource = channelProvider.get();

        PointingStateListener listener = new KeepAlivePointingListener(timeSource);
        return listener;
    }

    private final ContextSupplier2 provider;
}
