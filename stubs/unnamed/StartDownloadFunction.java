/*
 * Stand-in for the step of the file-group download library (MDD), a library of the maker that no
 * registry serves, that starts one shared file's download once the downloader (CellStateTracker)
 * has prepared its group and URI: DownloadFinishFunction chains kind 0 with the downloader, the
 * group name, the URI, the file's download listener, the source URL and byte size, the progress
 * listener and the download callback. How the download is started is not shown by the first
 * commit, so apply throws.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartDownloadFunction implements AsyncFunction {
    private final int kind;

    public StartDownloadFunction(CellStateTracker tracker, String groupName, Uri uri, Object listener, String sourceUrl,
            long byteSize, FileDownloadProgressListener progressListener, DownloadCallback callback, int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD download start " + kind + " is not shown by the app");
    }
}
