package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The file-key migration of the file-group download library (MDD): it moves the
 * shared files from one file-key version to the next, one version at a time, recording each
 * version reached as the file-key version (ModeAsyncFunction 2), and records the key a check ends
 * on (SharedFileCallback 7 and 8). What one version's step does to the shared files is not in
 * the first commit, so continueDownload throws for any step still to run.
 */
public final class UpgradeChain {
    public final Context context;
    public final SharedFileManager sharedFileManager;
    public final FileGroupStore fileGroupStore;
    public final Executor executor;
    public final EventLogger eventLogger;

    public UpgradeChain(Context context, SharedFileManager sharedFileManager, FileGroupStore fileGroupStore, Executor executor, EventLogger eventLogger) {
        this.context = context;
        this.sharedFileManager = sharedFileManager;
        this.fileGroupStore = fileGroupStore;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    /** Records key as the file-key version the shared files are stored under. */
    public void recordKey(MddFileKey key) {
        DownloadHelpers.setFileKeyVersion(context, key);
    }

    /** Goes on from version towards target; past target the migration is done (true). */
    public ListenableFuture continueDownload(MddFileKey target, int version) {
        if (version > target.version) {
            return Futures.immediateFuture(true);
        }
        throw new UnsupportedOperationException("file-key migration step to version " + version + " not known");
    }
}
