package unnamed;

/** FutureTransforms under another name its callers use. */
public final class PropagatedFutures extends FutureTransforms {

    private PropagatedFutures() {}
}
