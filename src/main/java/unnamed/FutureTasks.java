package unnamed;

/** FutureTransforms under another name its callers use, for submit. */
public final class FutureTasks extends FutureTransforms {

    private FutureTasks() {}
}
