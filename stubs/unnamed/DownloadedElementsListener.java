/*
 * Stand-in for the GDD downloaded-elements listener of the file-group download library (MDD), a
 * library of the maker that no registry serves: the older import step (SwitchingAsyncFunction kind
 * 15) reads its flags field, which nothing shown sets.
 */
package unnamed;

public final class DownloadedElementsListener {
    public static int flags;

    private DownloadedElementsListener() {}
}
