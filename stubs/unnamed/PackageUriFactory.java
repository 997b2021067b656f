/*
 * Stand-in for the file-storage library's builder of a URI under a package (as
 * DownloadHelpers.buildPackageUri calls it with a name, the app's package name and 0). The form
 * of that URI is not in the first commit, so it throws.
 */
package unnamed;

import android.net.Uri;

public final class PackageUriFactory {
    private PackageUriFactory() {
    }

    public static Uri buildUri(String name, String packageName, long version) throws UnsupportedUriException {
        throw new UnsupportedOperationException("package URI form not known");
    }
}
