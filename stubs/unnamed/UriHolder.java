/*
 * Stand-in for the holder of the file-storage library's one UriRegistry (see
 * DownloadHelpers.buildPackageUri).
 */
package unnamed;

public final class UriHolder {
    public static final UriRegistry holder = new UriRegistry();

    private UriHolder() {
    }
}
