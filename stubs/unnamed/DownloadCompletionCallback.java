/*
 * Stand-in for the download library's (MDD) callback on a requested group download, a library of
 * the maker that no registry serves: the manager, the download request, the group name and the
 * in-progress key it was tracked under, attached to the download's final future (kind 1,
 * DispatchingFunction2 kind 8; the other copy, ModemAsyncFunction 7, calls it DownloadCallback, a
 * name the download steps use for another type). What it does on either outcome is not shown by
 * the first commit, so both throw (Guava logs what a callback throws).
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class DownloadCompletionCallback implements FutureCallback {
    private final int kind;

    public DownloadCompletionCallback(Object manager, Object request, Object groupName, Object key, int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        throw new UnsupportedOperationException("download callback " + kind + " is not shown by the app");
    }

    @Override
    public void onFailure(Throwable t) {
        throw new UnsupportedOperationException("download callback " + kind + " is not shown by the app");
    }
}
