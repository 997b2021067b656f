/*
 * Stand-in for the file-storage library's writer of a download's response body: what the
 * file-group download library's (MDD) offroad file downloader opens for the target file through
 * ConfigStore2.open with ResponseWriterOptions, and hands to the download task. It names the file
 * it writes; the first commit calls no member of it.
 */
package unnamed;

import java.io.File;

public final class ResponseWriter {
    public final File file;

    public ResponseWriter(File file) {
        this.file = file;
    }
}
