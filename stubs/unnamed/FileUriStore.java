/*
 * Stand-in for the file-group download library's (MDD) record of shared files' on-device URIs, a
 * library of the maker that no registry serves. The shared-file steps record a file's URI under its
 * checksum before they reset or remove the file's entry, so that the file can still be found.
 */
package unnamed;

import android.net.Uri;

public interface FileUriStore {
    void recordUri(String checksum, Uri uri);
}
