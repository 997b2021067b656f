package unnamed;

/** FutureUtils2 under another name its callers use. */
public final class FutureResults extends FutureUtils2 {

    private FutureResults() {}
}
