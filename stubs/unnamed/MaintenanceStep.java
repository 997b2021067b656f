/*
 * Stand-in for the last maintenance step of the download library (MDD), a library of the maker
 * that no registry serves: the MDD manager's maintenance (AsyncTaskSwitch kind 8, its older copy
 * SatelliteConfigTask kind 6) runs it on the shared file groups' executor after the earlier steps.
 * What it does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class MaintenanceStep implements AsyncFunction {
    /** The shared file groups (SharedFileGroups) whose maintenance this step ends. */
    public final Object groups;

    public MaintenanceStep(Object groups) {
        this.groups = groups;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD maintenance step is not shown by the app");
    }
}
