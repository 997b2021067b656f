/*
 * Stand-in for the file-group download library's (MDD) write of a shared file's download status
 * after a download ends (SharedFileCallback 15: the status, the file's description, the number of
 * attempts, the shared-file store, the executor). Which stored entry a description names is not
 * in the first commit, so updateStatus throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SharedFileStatusUpdater {
    private SharedFileStatusUpdater() {
    }

    public static ListenableFuture updateStatus(FileStatus status, DataFileConfig config, int attempts, SharedFileDao dao, Executor executor) {
        throw new UnsupportedOperationException("shared file of " + config.path + " not known");
    }
}
