package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

/** Makes the tracer of each stream of a call; see {@link StreamEventTracer}. */
public abstract class StreamTracerFactory extends ClientStreamTracer.Factory {

    public abstract StreamEventTracer newTracer();

    @Override
    public final ClientStreamTracer newClientStreamTracer(ClientStreamTracer.StreamInfo info, Metadata headers) {
        return newTracer();
    }
}
