/*
 * A call stub over a gRPC channel and call options; a rebuilds a stub of the same class from the
 * given channel and options through the three-argument constructor, which passes 0 to the
 * superclass.
 */
package unnamed;

public final class ScorerFactory extends nge {
    @Override
    public final ngg a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new ScorerFactory(channel, callOptions, 0);
    }
    public ScorerFactory(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }
    public ScorerFactory(GrpcChannel channel, GrpcCallOptions callOptions, int i) {
        super(channel, callOptions, 0);
    }
}
