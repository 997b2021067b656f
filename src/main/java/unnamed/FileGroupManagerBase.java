package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * What the other versions' file-group steps read of the file-group manager, under the name they
 * cast it to: {@link FileGroupManager} is the one the app builds. The group metadata is read and
 * written through metadataStore (groupDao in some steps), the shared files through sharedFiles;
 * every step runs on executor, and steps that must not overlap go through sequencer. A shared
 * file found missing is reported to missingFileHandler, the corruption callback.
 */
public class FileGroupManagerBase {
    public final Context context;
    public final Executor executor;
    public final EventLogger eventLogger;
    public final FileGroupStore metadataStore;
    /** The same store as metadataStore, under the name the group cleanup steps read it by. */
    public final FileGroupStore groupDao;
    public final SharedFileDao sharedFiles;
    public final CorruptionCallback missingFileHandler;
    public final ExecutionSequencer sequencer = ExecutionSequencer.create();

    public FileGroupManagerBase(Context context, Executor executor, EventLogger eventLogger, FileGroupStore metadataStore,
            SharedFileDao sharedFiles, CorruptionCallback missingFileHandler) {
        this.context = context;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.metadataStore = metadataStore;
        this.groupDao = metadataStore;
        this.sharedFiles = sharedFiles;
        this.missingFileHandler = missingFileHandler;
    }

    /** Runs function on the result of future, on this manager's executor. */
    public final ListenableFuture transformAsync(ListenableFuture future, AsyncFunction function) {
        return Futures.transformAsync(future, function, executor);
    }

    public final ListenableFuture transformGroup(ListenableFuture future, AsyncFunction function) {
        return transformAsync(future, function);
    }

    /**
     * The log details of a group, which the event logger takes with a result code. Not
     * determinable from its callers: which details a group gives.
     */
    public static TaskDetails toLogData(FileGroupHolder group) {
        throw null;
    }

    /** Not determinable from its callers (the group read from the fresh or the stale store). */
    public ListenableFuture loadGroup(ErrorMessage groupKey, boolean stale) {
        throw null;
    }

    /** Not determinable from its callers (subscribing the group's file at index position). */
    public ListenableFuture subscribeFile(FileGroupHolder group, int code, int position) {
        throw null;
    }

    /** Not determinable from its callers (the download statistics of a session). */
    public ListenableFuture fetchStats(Object session) {
        throw null;
    }
}
