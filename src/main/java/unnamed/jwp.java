package unnamed;

/** gRPC's method types under another shrunk name; see {@link mof}. */
public final class jwp extends mof {

    private jwp() {}
}
