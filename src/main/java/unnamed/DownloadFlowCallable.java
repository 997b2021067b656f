/*
 * Resolves a group download by preferring results already at hand. If the Optional that
 * FutureUtils2.x yields for primaryFuture is present, its future is wrapped in GroupFutureResult
 * and returned through FutureUtils2.o; otherwise fallbackFuture is tried in the same way. Only
 * when neither is present does it look the group up in sharedFileGroups and chain two async steps
 * on the component's executor, DispatchingFunction2 and then GroupCompleteTransform; the future
 * from the second step is returned.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;

public final class DownloadFlowCallable implements AsyncCallable {
    public final MobileDataManager component;
    public final ListenableFuture primaryFuture;
    public final ListenableFuture fallbackFuture;
    public final ErrorMessage groupKey;
    public final boolean shouldNotify;
    public final GroupDownloadRequest listeners;
    public final String groupName;

    public DownloadFlowCallable(MobileDataManager component, ListenableFuture primaryFuture, ListenableFuture fallbackFuture, ErrorMessage groupKey, boolean shouldNotify, GroupDownloadRequest listeners, String groupName) {
        this.component = component;
        this.primaryFuture = primaryFuture;
        this.fallbackFuture = fallbackFuture;
        this.groupKey = groupKey;
        this.shouldNotify = shouldNotify;
        this.listeners = listeners;
        this.groupName = groupName;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        final ListenableFuture primaryFuture = this.primaryFuture;
        // primaryFuture is checked first, so a present value there wins even when fallbackFuture
        // also holds one; FutureUtils2.x is called a second time to read the value.
        if (((Optional) FutureUtils2.x(primaryFuture)).isPresent()) {
            ListenableFuture resultValue = (ListenableFuture) ((Optional) FutureUtils2.x(primaryFuture)).get();
            return FutureUtils2.o(new GroupFutureResult(resultValue));
        }
        final ListenableFuture fallbackFuture = this.fallbackFuture;
        if (((Optional) FutureUtils2.x(fallbackFuture)).isPresent()) {
            ListenableFuture resultValue = (ListenableFuture) ((Optional) FutureUtils2.x(fallbackFuture)).get();
            return FutureUtils2.o(new GroupFutureResult(resultValue));
        }
        String str = this.groupName;
        GroupDownloadRequest listeners = this.listeners;
        boolean shouldNotify = this.shouldNotify;
        ErrorMessage groupKey = this.groupKey;
        MobileDataManager component = this.component;
        ListenableFuture lookedUpGroup = component.sharedFileGroups.getFileGroup(groupKey, false);

        DispatchingFunction2 dispatchingFunction = new DispatchingFunction2(
                component, groupKey, 9, null
        );
        Executor executor = component.executor;
        // GroupCompleteTransform is chained onto the dispatched future rather than onto the
        // lookup, so it receives the dispatch step's output.
        ListenableFuture dispatched = ObjectsUtil.transformAsync(lookedUpGroup, dispatchingFunction, executor);
        GroupCompleteTransform completionFunction = new GroupCompleteTransform(
                component, groupKey, shouldNotify, listeners, str, 1
        );
        return ObjectsUtil.transformAsync(dispatched, completionFunction, executor);
    }
}
