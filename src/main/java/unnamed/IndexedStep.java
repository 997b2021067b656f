package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Map;

/**
 * The last stages of the file-group download library's (MDD) pass over the shared files of the
 * groups (SharedFileCallback 6): kind 18 reads otherGroupMap and pendingGroups, kind 19 groupMap
 * and seenKeys. What they do with them is not in the first commit, so apply throws.
 */
public final class IndexedStep implements AsyncFunction {
    public final FileGroupManager fileGroupManager;
    public final Map groupMap;
    public final Collection keys;
    private final int kind;

    public IndexedStep(FileGroupManager fileGroupManager, Map groupMap, Collection keys, int kind) {
        this.fileGroupManager = fileGroupManager;
        this.groupMap = groupMap;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("shared files stage " + kind + " not known");
    }
}
