package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Prints one shared file of the file-group download library's (MDD) dump (SharedFileCallback 14:
 * the shared-file manager, the file's key, the PrintWriter). What a shared file's dump holds is
 * not in the first commit, so apply throws.
 */
public final class FileDumpCallback implements AsyncFunction {
    public final Object sharedFileManager;
    public final SharedFileKey fileKey;
    public final Object writer;
    private final int kind;

    public FileDumpCallback(Object sharedFileManager, SharedFileKey fileKey, Object writer, int kind) {
        this.sharedFileManager = sharedFileManager;
        this.fileKey = fileKey;
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("shared file dump not known");
    }
}
