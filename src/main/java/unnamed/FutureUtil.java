package unnamed;

/** FutureUtils2 under another name its callers use. */
public final class FutureUtil extends FutureUtils2 {

    private FutureUtil() {}
}
