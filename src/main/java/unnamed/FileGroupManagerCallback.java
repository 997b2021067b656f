package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Steps of the file-group download library (MDD) that the file-group manager chains
 * (SharedFileCallback): kind 8 follows the printing of the fresh groups in the manager's dump
 * (payload is the PrintWriter), kind 11 runs over every group key of the metadata store in the
 * maintenance pass (payload as SharedFileCallback 1 passes it). What either step does is not in
 * the first commit, so apply throws.
 */
public final class FileGroupManagerCallback implements AsyncFunction {
    public final FileGroupManager fileGroupManager;
    public final Object payload;
    private final int kind;

    public FileGroupManagerCallback(FileGroupManager fileGroupManager, Object payload, int kind) {
        this.fileGroupManager = fileGroupManager;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("file-group manager step " + kind + " not known");
    }
}
