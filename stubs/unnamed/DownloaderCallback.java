/*
 * Stand-in for the downloader callback of the file-group download library (MDD), a library of the
 * maker that no registry serves: the shared-file steps ask it to download a file to its URI, and
 * hand it a failed download (always as a DownloadException) to handle.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public interface DownloaderCallback {
    ListenableFuture downloadFile(Uri uri);

    ListenableFuture handleFailure(DownloadException failure);
}
