package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * FutureUtils2 under the name the file-group download code uses, with its names for combining
 * futures: the "complete" and "done" ones run the next step once every future has finished, the
 * "succeeded" one only when all succeeded.
 */
public final class FileGroupUtils extends FutureUtils2 {

    /**
     * The frame interval in nanoseconds (1e9 / 60, rounded up) that the merged supplier
     * SwitchSupplier's kind 5 computes once and keeps here; 0 until then.
     */
    public static long timeout;

    private FileGroupUtils() {
    }

    /**
     * Logs a failure and its cause at the level, the message formatted from the format and its
     * arguments, on the executor rather than on the calling thread (the flag snapshot updates log a
     * failed write so).
     */
    public static void logWithCause(java.util.logging.Level level, java.util.concurrent.Executor executor, Throwable cause,
            String format, Object... args) {
        executor.execute(() -> java.util.logging.Logger.getLogger(FileGroupUtils.class.getName())
                .log(level, String.format(java.util.Locale.US, format, args), cause));
    }

    /**
     * The data file with its group's storage kind (a stored enum int, never 0). No caller shows
     * which field of the data file keeps it, so this throws.
     */
    public static FileInfo applyStorageType(FileInfo fileInfo, int storageKind) {
        throw new UnsupportedOperationException("data file storage kind not shown");
    }

    /**
     * The client's view of a stored group (the download library's conversion, MddManager's group
     * read). No caller shows which fields it carries over, so this throws.
     */
    public static Object holderToData(FileGroupHolder group) {
        throw new UnsupportedOperationException("stored group to client group conversion not shown");
    }

    /** whenAllDone under the name the maintenance step gives it (FutureMapper kind 13). */
    public static Futures.FutureCombiner fromList(List<? extends ListenableFuture> futures) {
        return Futures.whenAllComplete((List) futures);
    }

    public static Futures.FutureCombiner whenAllDone(List<? extends ListenableFuture> futures) {
        return Futures.whenAllComplete((List) futures);
    }

    /**
     * The shared blob storage URI of a blob key (GroupSyncCallable's existence check). How the
     * download library lays out that URI is not shown: throws UnsupportedOperationException.
     */
    public static android.net.Uri getBlobUri(android.content.Context context, String blobKey)
            throws java.io.IOException {
        throw new UnsupportedOperationException("FileGroupUtils.getBlobUri");
    }

    public static Futures.FutureCombiner whenComplete(ListenableFuture future) {
        return Futures.whenAllComplete(future);
    }

    public static Futures.FutureCombiner combineComplete(ListenableFuture first, ListenableFuture second) {
        return Futures.whenAllComplete(first, second);
    }

    public static Futures.FutureCombiner combineSucceeded(ListenableFuture first, ListenableFuture second) {
        return Futures.whenAllSucceed(first, second);
    }

    public static FluentFuture chain(ListenableFuture future) {
        return FluentFuture.from(future);
    }

    /**
     * Hands back a future whose result its caller does not wait on (the repeating log task's next
     * run); nothing shows more being done with it.
     */
    public static ListenableFuture aR(ListenableFuture future) {
        return future;
    }

    /**
     * The on-device URI of a shared file when the file is there, else null (the older check of a
     * list of files for one already downloaded). The URI is built as
     * DownloadHelpers.buildMobstoreUri builds it; a URI that can't be built or read counts as
     * absent.
     */
    public static android.net.Uri existingFileUri(android.content.Context context, int storageType, String fileName,
            String packageFileName, ConfigStore2 storage, com.google.common.base.Optional accountPath, boolean packaged) {
        android.net.Uri uri = DownloadHelpers.buildMobstoreUri(context, storageType, fileName, packageFileName,
                () -> { }, accountPath, packaged);
        try {
            return uri != null && storage.exists(uri) ? uri : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
