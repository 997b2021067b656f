/*
 * Stand-in for the file downloader of the file-group download library (MDD), a library of the
 * maker that no registry serves; the shared-file steps call it under this name. They prepare a
 * file's group and URI (prepare) and then start its download (startDownload), and run their next
 * step on its executor. The first commit does not show how a download runs or what it reports
 * back, so both calls throw.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;

public class CellStateTracker {
    /** Where the step after prepare runs. */
    public final Executor executor;

    public CellStateTracker(Executor executor) {
        this.executor = executor == null ? MoreExecutors.directExecutor() : executor;
    }

    public ListenableFuture prepare(String groupName, Uri uri) {
        throw null;
    }

    public ListenableFuture startDownload(String groupName, ErrorMessage groupKey, int priority, long fileSize,
            String checksum, Uri uri, String sourceUrl, long byteSize, FileDownloadProgressListener progressListener,
            Object listener, int attempt, List fileList, DownloadExtras extras) {
        throw null;
    }
}
