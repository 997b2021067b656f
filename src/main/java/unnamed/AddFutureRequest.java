package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;

/**
 * Puts an in-progress download's future into the download map under its key, replacing any
 * earlier one; the map's sequencer runs it, so it never overlaps a read or a removal. kind is the
 * step number its caller passes (1, the only one).
 */
public final class AddFutureRequest implements AsyncCallable {
    private final DownloadManager downloadMap;
    private final String key;
    private final ListenableFuture downloadFuture;
    private final int kind;

    public AddFutureRequest(DownloadManager downloadMap, String key, ListenableFuture downloadFuture, int kind) {
        this.downloadMap = downloadMap;
        this.key = key;
        this.downloadFuture = downloadFuture;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        ((Map) downloadMap.delegate).put(key, downloadFuture);
        return Futures.immediateVoidFuture();
    }
}
