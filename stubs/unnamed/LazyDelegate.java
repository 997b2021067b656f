/*
 * Stand-in for the download library's supplier over a dagger Lazy (kind 0), as the older graph's
 * factory (ServiceFactory2 kind 12) hands it to the GDD downloader builder. It keeps the lazy and
 * the kind; nothing in the tree asks it for a value.
 */
package unnamed;

public final class LazyDelegate {
    public final mad lazy;
    public final int kind;

    public LazyDelegate(mad lazy, int kind) {
        this.lazy = lazy;
        this.kind = kind;
    }
}
