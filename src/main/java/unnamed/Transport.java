package unnamed;

/** A gRPC channel under its readable name; see {@link mlc}. */
public abstract class Transport extends mlc {
}
