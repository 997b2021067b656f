package unnamed;

/** FutureCatchers under its shrunk name. */
public final class kth extends FutureCatchers {

    private kth() {}
}
