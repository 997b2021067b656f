package unnamed;

import io.grpc.Attributes;
import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

/**
 * A tracer of one client stream, told of its events under the app's names: the transport it runs
 * on, the headers sent, and the bytes sent and received on the wire. This one does nothing with
 * them.
 */
public class StreamEventTracer extends ClientStreamTracer {

    /** The stream's headers were sent. */
    public void onHeadersSent() {}

    /** Bytes received on the wire. */
    public void onInboundBytes(long bytes) {}

    /** Bytes sent on the wire. */
    public void onOutboundBytes(long bytes) {}

    /** The stream was created on a transport with these attributes. */
    public void onTransportReady(Attributes transportAttributes) {}

    @Override
    public final void streamCreated(Attributes transportAttrs, Metadata headers) {
        onTransportReady(transportAttrs);
    }

    @Override
    public final void outboundHeaders() {
        onHeadersSent();
    }

    @Override
    public final void inboundWireSize(long bytes) {
        onInboundBytes(bytes);
    }

    @Override
    public final void outboundWireSize(long bytes) {
        onOutboundBytes(bytes);
    }
}
