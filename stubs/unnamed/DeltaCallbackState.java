/*
 * Stand-in for the state of the file-group download library's (MDD) delta-file download
 * callback that SharedFileCallback 15 reads when a download ends: the file's description, the
 * file storage, the number of attempts, the shared-file store and the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DeltaCallbackState {
    public final DataFileConfig config;
    public final ConfigStore2 fileStorage;
    public final int attempts;
    public final SharedFileDao dao;
    public final Executor executor;

    public DeltaCallbackState(DataFileConfig config, ConfigStore2 fileStorage, int attempts, SharedFileDao dao, Executor executor) {
        this.config = config;
        this.fileStorage = fileStorage;
        this.attempts = attempts;
        this.dao = dao;
        this.executor = executor;
    }
}
