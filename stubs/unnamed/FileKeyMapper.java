/*
 * Stand-in for a step function of the download library (MDD), a library of the maker that no
 * registry serves, chosen by kind: kind 10 follows the shared file groups' maintenance preparation
 * (SatelliteConfigTask kind 6), kind 11 maps all the shared groups read to the fresh ones
 * (SwitchingAsyncTask getAllFreshGroups), kinds 17 and 18 follow the removal and the write of a
 * shared file entry under its key (SharedFileCallback). What each step makes of its input is not
 * shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileKeyMapper implements AsyncFunction {
    private final int kind;
    /** The shared file groups (kinds 10, 11) or the shared file key (kinds 17, 18). */
    public final Object owner;

    public FileKeyMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
