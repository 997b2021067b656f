package unnamed;

import io.grpc.ClientCall;

/**
 * The keep-alive state machine's pointing listener, made by PointingStateListenerProvider over the
 * pointing UI server's stub: ACTIVE while the pointing UI reports a pointing status that needs the
 * modem kept alive. Starting it opens the server's streaming pointing info call
 * (ParcelCodec.getPointingInfoMethod) on the stub's channel, whose responses, completion and error
 * PointingStateObserver turns into states; stopping it cancels that call.
 */
public final class KeepAlivePointingListener extends KeepAliveListener implements PointingStateListener {
    private final RpcStub stub;
    private ClientCall call;

    public KeepAlivePointingListener(RpcStub stub) {
        this.stub = stub;
    }

    @Override
    public final void onStateEntered() {
        ClientCall newCall = stub.channel.b(ParcelCodec.getPointingInfoMethod(), stub.callOptions);
        this.call = newCall;
        GrpcClientCalls.b(newCall, SatellitePointingInfoRequest.DEFAULT_INSTANCE, new PointingStateObserver(this), true);
    }

    @Override
    public final void onStateExited() {
        ClientCall current = this.call;
        this.call = null;
        if (current != null) {
            current.cancel("stopListening", null);
        }
    }

    /** Nothing in the first commit calls it or shows what it does. */
    @Override
    public final void onStateChanged() {
        throw new UnsupportedOperationException("pointing callback not shown");
    }
}
