/*
 * Stand-in for the download library's completion step of a file group load (the library's
 * internals are not served by any registry): GroupLoadCallable chains it after the group lookup
 * with the manager, the group key, whether downloading is allowed, the listeners and a tag. What it
 * does with the looked-up group is not shown anywhere in the tree, so apply throws. Its older twin
 * DownloadFlowCallable hands it the download request in place of the listener holder.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupCompleteTransform implements AsyncFunction {
    private final int kind;

    public GroupCompleteTransform(MobileDataManager manager, ErrorMessage groupKey, boolean allowDownload,
            Object listeners, String tag, int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("The file group completion step is not shown (kind " + kind + ")");
    }
}
