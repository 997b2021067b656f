package unnamed;

/** FutureTransforms under another name its callers use. */
public final class FutureWrapper extends FutureTransforms {

    private FutureWrapper() {}
}
