package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The first stage of the file-group download library's (MDD) pass over the shared files of the
 * groups (SharedFileCallback 6): it fills groupMap and seenKeys for the later stages. What it puts
 * there is not in the first commit, so call throws.
 */
public final class SharedFilesCallable implements AsyncCallable {
    public final FileGroupManager fileGroupManager;
    public final List groups;
    public final HashMap groupMap;
    public final HashSet seenKeys;
    private final int kind;

    public SharedFilesCallable(FileGroupManager fileGroupManager, List groups, HashMap groupMap, HashSet seenKeys, int kind) {
        this.fileGroupManager = fileGroupManager;
        this.groups = groups;
        this.groupMap = groupMap;
        this.seenKeys = seenKeys;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        throw new UnsupportedOperationException("shared files stage " + kind + " not known");
    }
}
