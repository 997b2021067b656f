/*
 * Stand-in for a download step of the download library (MDD), a library of the maker that no
 * registry serves: GroupTask kind 0 runs the present step once the group and option futures are
 * done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface GroupStep {
    ListenableFuture execute();
}
