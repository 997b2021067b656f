/*
 * Extends nge; a returns a fresh CallFactory for the given channel and options and leaves this one
 * unchanged.
 */
package unnamed;

public final class CallFactory extends nge {
    public CallFactory(GrpcChannel cfg, GrpcCallOptions opts) {
        super(cfg, opts, null);
    }

    @Override
    public final ngg a(GrpcChannel cfg, GrpcCallOptions opts) {
        return new CallFactory(cfg, opts);
    }
}
