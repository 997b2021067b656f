package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.PrintWriter;
import java.util.List;

/**
 * Kind 6 prints the fresh file groups of the file-group download library's (MDD) dump, one line
 * each, under the MDD_FRESH_FILE_GROUPS heading SharedFileCallback 3 prints (owner is the
 * PrintWriter, the input the list of groups).
 */
public final class FileGroupCallback implements AsyncFunction {
    public final Object owner;
    private final int kind;

    public FileGroupCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        if (kind != 6) {
            throw new UnsupportedOperationException("file group step " + kind + " not known");
        }
        PrintWriter writer = (PrintWriter) owner;
        for (Object group : (List) input) {
            writer.println(group);
        }
        return Futures.immediateVoidFuture();
    }
}
