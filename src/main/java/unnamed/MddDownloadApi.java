/*
 * Asynchronous download operations: every method returns a ListenableFuture, and the result types
 * are not fixed here.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface MddDownloadApi {

    ListenableFuture listDownloads();

    ListenableFuture getStatus();

    ListenableFuture getDownload(String str);

    ListenableFuture clearDownloads();

    ListenableFuture refresh();

    ListenableFuture addDownload(RangeMessage rangeMessage);
}
