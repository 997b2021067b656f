package unnamed;

import android.content.Context;
import android.net.Uri;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The download module's manager of shared files: the files that several groups may share, each
 * downloaded once. Its download steps resolve a file's on-device URI, join a download already
 * running for it or start a new one through the cell-state tracker, and check a list of files one
 * after another for one already downloaded. The file-group manager reaches the shared files'
 * metadata through sharedFileDao.
 */
public final class SharedFileManager {
    public final Context context;
    public final SharedFileDao sharedFileDao;
    public final SharedFileStore sharedFileStore;
    /** The file storage the shared files are read, checked and deleted through. */
    public final ConfigStore2 fileStorage;
    /** The app's file storage, handed to the download listeners. */
    public final ConfigStore2 downloadTask;
    public final CellStateTracker cellStateTracker;
    /** Present when downloads are to report to a request-based listener. */
    public final Optional downloadSettings;
    public final Optional fileConfig;
    public final DownloadOptions options;
    public final EventLogger eventLogger;
    public final Executor executor;
    /** Told when a download is started for a shared file that is not there. */
    public final CorruptionCallback deleter;
    /** The account the files' on-device URIs are built under, when there is one. */
    public final Optional schedulerConfig;
    /** Keeps each file's on-device URI under its checksum. */
    public final FileUriStore fileDownloadStore;

    public SharedFileManager(Context context, SharedFileDao sharedFileDao, SharedFileStore sharedFileStore,
            ConfigStore2 fileStorage, ConfigStore2 downloadTask, CellStateTracker cellStateTracker, Optional downloadSettings,
            Optional fileConfig, DownloadOptions options, EventLogger eventLogger, Executor executor,
            CorruptionCallback deleter, Optional schedulerConfig, FileUriStore fileDownloadStore) {
        this.context = context;
        this.sharedFileDao = sharedFileDao;
        this.sharedFileStore = sharedFileStore;
        this.fileStorage = fileStorage;
        this.downloadTask = downloadTask;
        this.cellStateTracker = cellStateTracker;
        this.downloadSettings = downloadSettings;
        this.fileConfig = fileConfig;
        this.options = options;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.deleter = deleter;
        this.schedulerConfig = schedulerConfig;
        this.fileDownloadStore = fileDownloadStore;
    }

    /**
     * The other version's manager, as DownloadHelpers.createFileGroupManager builds it (context,
     * configuration supplier, storage, network monitor, file options, download tracker, executor,
     * logger). How those map onto this manager's metadata, store and downloader is not shown (and
     * nothing calls that helper), so it throws.
     */
    public SharedFileManager(Context context, ConfigSupplier supplier, ConfigStore2 storage, Object networkMonitor,
            Optional fileOptions, DownloadTracker tracker, Executor executor, EventLogger eventLogger) {
        throw new UnsupportedOperationException("the eight-dependency shared file manager is not shown");
    }

    /** Not determinable from its callers (how a joined download is tracked for its group). */
    public final void trackDownload(ErrorMessage groupKey, Uri uri) {
        throw null;
    }

    /** Not determinable from its callers (the start of a new download of one shared file). */
    public final ListenableFuture downloadFile(FileStatusProto fileEntry, String fileName, int priority, long fileSize,
            String checksum, ErrorMessage groupKey, FileInfo fileInfo, DownloadRequest request,
            FileDownloadProgressListener progressListener, int retryCount, List fileList, DownloadExtras extras) {
        throw null;
    }

    /** Not determinable from its callers (the on-device URI of a file key). */
    public final ListenableFuture resolveFileUri(int priority, String fileKey, String url) {
        throw null;
    }

    /**
     * Not determinable from its callers (the on-device URI of the shared file under the key, which
     * the unaccounted-file scan keeps).
     */
    public final ListenableFuture read(SharedFileKey key) {
        throw null;
    }

    /** Not determinable from its callers (which entry of the list is read, and when the walk ends). */
    public final ListenableFuture checkNextFile(List fileList, int index, int maxCount) {
        throw null;
    }
}
