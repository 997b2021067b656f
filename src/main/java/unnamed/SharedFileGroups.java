package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The download module's manager of file groups and the shared files they point to, as its steps
 * hold it: the group metadata in metadataStore, the groups through fileGroupManager, the files
 * through sharedFileManager, every step run on executor. Built by
 * DownloadHelpers.createDataDownloadManager.
 */
public final class SharedFileGroups {
    /** Read by the geller recovery steps; nothing in the first commit sets it. */
    public static boolean enabled;

    public final Context context;
    public final FileGroupStore metadataStore;
    /** The same metadata store, under the name the session-update step reads it by. */
    public final FileGroupStore fileStore;
    public final CorruptionCallback corruptionCallback;
    public final DownloadFlags flags;
    public final FileGroupManager fileGroupManager;
    /** The shared-file manager the group manager was built with. */
    public final SharedFileManager sharedFileManager;
    public final Executor executor;
    public final EventLogger logger;

    /**
     * The helpers, the optional configs, the storage backend, the download hook and the callback
     * executor are passed by the module's factory; no step reads them from here.
     */
    public SharedFileGroups(Context context, FileGroupStore metadataStore, CorruptionCallback corruptionCallback,
            DownloadFlags flags, FileGroupManager fileGroupManager, Object helpers, Object loggingOptions,
            Executor executor, Object extraConfig, Object storage, Object accountOptions, Object downloadHook,
            EventLogger logger, Object callbackExecutor) {
        this.context = context;
        this.metadataStore = metadataStore;
        this.fileStore = metadataStore;
        this.corruptionCallback = corruptionCallback;
        this.flags = flags;
        this.fileGroupManager = fileGroupManager;
        this.sharedFileManager = fileGroupManager.sharedFileManager;
        this.executor = executor;
        this.logger = logger;
    }

    /** The names of all stored groups. */
    public final ListenableFuture readAllGroups() {
        return metadataStore.readAllGroups();
    }

    /** The group under groupKey, from the downloaded groups or the pending ones. */
    public final ListenableFuture getFileGroup(ErrorMessage groupKey, boolean downloaded) {
        return fileGroupManager.loadGroup(groupKey, downloaded);
    }

    /**
     * Completes before a file import starts. Not determinable from its callers: what it loads.
     */
    public final ListenableFuture loadAll() {
        throw null;
    }

    /**
     * Completes before the maintenance steps run. Not determinable from its callers: what it
     * prepares.
     */
    public final ListenableFuture prepareMaintenance() {
        throw null;
    }

    /**
     * The older download module's check of the pending groups (GroupDownloadCallable), with
     * whether it is forced and what the manager hands it. Not determinable from its callers: what
     * it checks.
     */
    public final ListenableFuture verifyPendingGroups(boolean forced, Object input) {
        throw null;
    }

    /**
     * The result a download returns for its session once done. Not determinable from its callers:
     * what it describes.
     */
    public final ListenableFuture describeSession(FileGroupHolder session) {
        throw null;
    }
}
