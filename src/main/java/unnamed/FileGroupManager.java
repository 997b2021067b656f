package unnamed;

import android.content.Context;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * The download module's file-group manager: it keeps the file groups' metadata, starts and tracks
 * their downloads (one in-progress future per group key in pendingDownloads), verifies downloaded
 * groups when a verifier is given, lays out their files in the file storage and reports to the
 * event logger. DownloadHelpers builds it; the file-group steps reach it by this name, the other
 * versions' steps by {@link FileGroupManagerBase}.
 */
public final class FileGroupManager extends FileGroupManagerBase {
    /** The group metadata store, under the names the download, cleanup and update steps read. */
    public final FileGroupStore store;
    public final FileGroupStore groupStore;
    public final FileGroupStore groupUpdater;
    public final CorruptionCallback corruptionCallback;
    /** Present when the app gives a verifier for downloaded groups. */
    public final Optional verifierProvider;
    public final ConfigStore2 fileStorage;
    public final SharedFileManager sharedFileManager;
    /** Present when the app gives a download monitor; a download listener needs one. */
    public final Optional downloadMonitor;
    public final Optional fileOptions;
    public final DownloadFlags flags;
    public final Optional extraConfig;
    /** The in-progress download of each group key. */
    public final DownloadManager pendingDownloads;

    public FileGroupManager(Context context, CorruptionCallback corruptionCallback, Optional verifierProvider,
            ConfigStore2 fileStorage, SharedFileManager sharedFileManager, Optional downloadMonitor, Optional fileOptions,
            FileGroupStore store, EventLogger eventLogger, DownloadFlags flags, Optional extraConfig, Executor executor) {
        super(context, executor, eventLogger, store, sharedFileManager.sharedFileDao, corruptionCallback);
        this.store = store;
        this.groupStore = store;
        this.groupUpdater = store;
        this.corruptionCallback = corruptionCallback;
        this.verifierProvider = verifierProvider;
        this.fileStorage = fileStorage;
        this.sharedFileManager = sharedFileManager;
        this.downloadMonitor = downloadMonitor;
        this.fileOptions = fileOptions;
        this.flags = flags;
        this.extraConfig = extraConfig;
        this.pendingDownloads = DownloadManager.create(executor);
    }

    public final ListenableFuture chainAsync(ListenableFuture future, AsyncFunction function) {
        return transformAsync(future, function);
    }

    public final ListenableFuture appendTask(ListenableFuture future, AsyncFunction function) {
        return transformAsync(future, function);
    }

    /** Not determinable from its callers (which of two URI maps wins a key both hold). */
    public final ImmutableMap merge(ImmutableMap defaults, ImmutableMap input) {
        throw null;
    }

    /** Not determinable from its callers (the isolated-structure URIs of a group's files). */
    public final ImmutableMap resolveUris(Object fileKeys, ImmutableMap fileKeyMap) {
        throw null;
    }

    /** Not determinable from its callers (the shared-file keys of a group's files). */
    public final Object getFileKeys(FileGroupHolder group) {
        throw null;
    }

    /** Not determinable from its callers (the state step for one downloaded data file). */
    public final ListenableFuture handleDataFile(DataFileProto dataFile, FileInfo fileInfo, FileGroupHolder group) {
        throw null;
    }

    /** Not determinable from its callers (the log fields of a group and file). */
    public static void logFileEvent(EventLogger eventLogger, FileGroupHolder group, FileInfo fileInfo, int code) {
        throw null;
    }

    /** Not determinable from its callers (the log fields of a group). */
    public static void logGroupEvent(int code, EventLogger eventLogger, FileGroupHolder group) {
        throw null;
    }

    /** Not determinable from its callers (which message fields each value fills). */
    public static GroupFileEntry createFileEntry(String fileId, long byteSize, long downloadSize, Object unused,
            Object transforms, boolean downloaded, Object metadata) {
        throw null;
    }
}
