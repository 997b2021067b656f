/*
 * Stand-in for the file-storage library's opener of a ResponseWriter (the file-group download
 * library's offroad file downloader passes it to ConfigStore2.open): it opens the URI's file as
 * the writer of a download's response. The number it is built with is kept as given.
 */
package unnamed;

import java.io.File;

public final class ResponseWriterOptions extends HttpDataSource {
    public final int options;

    public ResponseWriterOptions(int options) {
        this.options = options;
    }

    @Override
    public final Object open(File file) {
        return new ResponseWriter(file);
    }
}
