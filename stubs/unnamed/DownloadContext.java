/*
 * Stand-in for the download context of the file-group download library (MDD), a library of the
 * maker that no registry serves: the shared-file failure step runs its next step on its executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class DownloadContext {
    public final Executor executor;

    public DownloadContext(Executor executor) {
        this.executor = executor;
    }
}
