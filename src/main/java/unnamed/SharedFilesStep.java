package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The second stage of the file-group download library's (MDD) pass over the shared files of the
 * groups (SharedFileCallback 6): it fills otherGroupMap and pendingGroups for stage 18. What it
 * puts there is not in the first commit, so apply throws.
 */
public final class SharedFilesStep implements AsyncFunction {
    public final FileGroupManager fileGroupManager;
    public final List groups;
    public final HashMap groupMap;
    public final ArrayList pendingGroups;
    private final int kind;

    public SharedFilesStep(FileGroupManager fileGroupManager, List groups, HashMap groupMap, ArrayList pendingGroups, int kind) {
        this.fileGroupManager = fileGroupManager;
        this.groups = groups;
        this.groupMap = groupMap;
        this.pendingGroups = pendingGroups;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("shared files stage " + kind + " not known");
    }
}
