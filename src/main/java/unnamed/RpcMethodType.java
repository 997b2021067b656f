package unnamed;

/** gRPC's method types under their readable holder name; see {@link mof}. */
public final class RpcMethodType extends mof {

    private RpcMethodType() {}
}
