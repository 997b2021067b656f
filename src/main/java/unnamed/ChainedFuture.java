package unnamed;

/** FutureTransforms under another name its callers use. */
public final class ChainedFuture extends FutureTransforms {

    private ChainedFuture() {}
}
