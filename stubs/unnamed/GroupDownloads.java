/*
 * Stand-in for the group download helpers of the download library (MDD), a library of the maker
 * that no registry serves, as the MDD manager's group download (AsyncStepFunction kind 9, which
 * calls them on DownloadManager, the name of other classes here) uses them: the URIs of a group's
 * files through the manager's file resolver, and the download of the group's files under the
 * request's conditions. Neither is shown by the first commit, so both throw.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class GroupDownloads {
    private GroupDownloads() {
    }

    public static Object buildFileUris(ErrorMessage groupKey, FileGroupHolder group, Object fileResolver) {
        throw new UnsupportedOperationException("a group's file URIs are not shown by the app");
    }

    public static ListenableFuture processGroup(FileGroupHolder group, Object fileUris, int kind, int downloadConditions,
            MddFlags flags, Executor executor, Object settings) {
        throw new UnsupportedOperationException("a group's download is not shown by the app");
    }
}
