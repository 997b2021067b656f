package unnamed;

/** FutureTransforms under another name its callers use. */
public final class FutureSteps extends FutureTransforms {

    private FutureSteps() {}
}
