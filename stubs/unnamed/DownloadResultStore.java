/*
 * Stand-in for the download result store of the download library (MDD), a library of the maker
 * that no registry serves: the MDD manager records a group's download result under its name, with
 * the failure when there is one (absent on success) and the listener's option (AsyncStepFunction
 * kinds 7 and 8).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DownloadResultStore {
    ListenableFuture recordResult(String groupName, Object failure, Object option);
}
