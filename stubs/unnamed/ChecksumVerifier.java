/*
 * Stand-in for the file-group download library's (MDD) check of a downloaded file against the
 * checksum its description holds (SharedFileCallback 15). The checksum's form is not in the first
 * commit, so verify throws.
 */
package unnamed;

import android.net.Uri;

public final class ChecksumVerifier {
    private ChecksumVerifier() {
    }

    public static boolean verify(ConfigStore2 fileStorage, Uri uri, String checksum) {
        throw new UnsupportedOperationException("file checksum form not known");
    }
}
