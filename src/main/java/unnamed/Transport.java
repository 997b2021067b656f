package unnamed;

/** A gRPC channel under its readable name; see {@link GrpcChannel}. */
public abstract class Transport extends GrpcChannel {
}
