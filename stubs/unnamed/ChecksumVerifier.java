/*
 * Stand-in for the file-group download library's (MDD) check of a downloaded file against the
 * checksum its description holds (SharedFileCallback 15): the library's checksum is the file's
 * SHA-1 digest in lower-case hex, and a file that cannot be read fails the check (so it is
 * downloaded again).
 */
package unnamed;

import android.net.Uri;

import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.IOException;

public final class ChecksumVerifier {
    private ChecksumVerifier() {
    }

    @SuppressWarnings("deprecation") // Hashing.sha1: the library's checksum form
    public static boolean verify(ConfigStore2 fileStorage, Uri uri, String checksum) {
        try {
            return Files.asByteSource(fileStorage.toFile(uri)).hash(Hashing.sha1()).toString().equals(checksum);
        } catch (IOException e) {
            return false;
        }
    }
}
