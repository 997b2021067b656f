/*
 * Resolves the future for a file group. If either of two completed Optional futures already holds
 * a group future, that future is wrapped in a GroupFutureResult and returned at once; the cached
 * one is checked before the pending one. Otherwise the group is looked up in sharedFileGroups, and
 * two async steps are chained on the manager's executor.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;

public final class GroupLoadCallable implements AsyncCallable {
    public final ErrorMessage groupKey;
    public final boolean allowDownload;
    public final ListenerHolder listeners;
    public final String tag;
    public final MobileDataManager manager;
    public final ListenableFuture cachedGroupFuture;
    public final ListenableFuture pendingGroupFuture;

    public GroupLoadCallable(MobileDataManager manager, ListenableFuture cachedGroupFuture, ListenableFuture pendingGroupFuture, ErrorMessage groupKey, boolean allowDownload, ListenerHolder listeners, String tag) {
        this.manager = manager;
        this.cachedGroupFuture = cachedGroupFuture;
        this.pendingGroupFuture = pendingGroupFuture;
        this.groupKey = groupKey;
        this.allowDownload = allowDownload;
        this.listeners = listeners;
        this.tag = tag;
    }

    @Override
    public final ListenableFuture call() throws Exception {

        // Return an already known group future if one is present.
        ListenableFuture groupFuture = this.cachedGroupFuture;
        // Futures.getDone requires each Optional future to be complete by the time it is checked;
        // an unfinished one throws IllegalStateException instead of being waited on.
        if (((Optional) Futures.getDone(groupFuture)).isPresent()) {
            ListenableFuture existing = (ListenableFuture) ((Optional) Futures.getDone(groupFuture)).get();
            return Futures.immediateFuture(new GroupFutureResult(existing));
        }
        groupFuture = this.pendingGroupFuture;
        if (((Optional) Futures.getDone(groupFuture)).isPresent()) {
            ListenableFuture existing = (ListenableFuture) ((Optional) Futures.getDone(groupFuture)).get();
            return Futures.immediateFuture(new GroupFutureResult(existing));
        }

        String tag = this.tag;
        ListenerHolder listeners = this.listeners;
        boolean allowDownload = this.allowDownload;
        ErrorMessage groupKey = this.groupKey;

        MobileDataManager interf = manager;

        // With no existing future, the lookup result passes through ModemAsyncFunction and then
        // GroupCompleteTransform, which receives allowDownload, listeners and tag; both steps run
        // on manager.executor.
        ListenableFuture groupLookup = interf.sharedFileGroups.getFileGroup(groupKey, false);
        ModemAsyncFunction lookupFunction = new ModemAsyncFunction(interf, groupKey, 8, null);
        Executor executor = interf.executor;

        ListenableFuture lookedUp = ObjectsUtil.transformAsync(groupLookup, lookupFunction, executor);
        GroupCompleteTransform completeTransform = new GroupCompleteTransform(interf, groupKey, allowDownload, listeners, tag, 1);
        return ObjectsUtil.transformAsync(lookedUp, completeTransform, executor);
    }
}
