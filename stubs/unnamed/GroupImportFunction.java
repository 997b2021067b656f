/*
 * Stand-in for a step of the download library's GDD downloaded-elements listener (MDD, a library
 * of the maker that no registry serves): kind 17, over the listener, a next-pending group, its
 * inline files and the account, imports the group once GroupSyncCallable has added it for
 * download. The import is not shown: apply throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupImportFunction implements AsyncFunction<Object, Object> {
    public final Object listener, group, inlineFiles, account;
    private final int kind;

    public GroupImportFunction(Object listener, Object group, Object inlineFiles, Object account, int kind,
            char[] unused) {
        this.listener = listener;
        this.group = group;
        this.inlineFiles = inlineFiles;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object added) {
        throw new UnsupportedOperationException("GroupImportFunction " + kind);
    }
}
