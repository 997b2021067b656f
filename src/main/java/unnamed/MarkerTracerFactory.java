package unnamed;

/** A tracer factory whose tracers do nothing: its presence among a call's factories marks the call. */
public final class MarkerTracerFactory extends StreamTracerFactory {

    @Override
    public StreamEventTracer newTracer() {
        return new StreamEventTracer();
    }
}
