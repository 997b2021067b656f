package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;

public final class DownloadFlowCallable implements AsyncCallable {
    public final DownloadComponents component;
    public final ListenableFuture primaryFuture;
    public final ListenableFuture fallbackFuture;
    public final ErrorMessage groupKey;
    public final boolean shouldNotify;
    public final ListenerRegistry listeners;
    public final String groupName;

    public DownloadFlowCallable(DownloadComponents component, ListenableFuture primaryFuture, ListenableFuture fallbackFuture, ErrorMessage groupKey, boolean shouldNotify, ListenerRegistry listeners, String groupName) {
        this.component = component;
        this.primaryFuture = primaryFuture;
        this.fallbackFuture = fallbackFuture;
        this.groupKey = groupKey;
        this.shouldNotify = shouldNotify;
        this.listeners = listeners;
        this.groupName = groupName;
    }

    @Override
    public final ListenableFuture a() {
        final ListenableFuture primaryFuture = this.primaryFuture;
        if (((ConfigHolder) FutureUtils2.x(primaryFuture)).f()) {
            ListenableFuture resultValue = (ListenableFuture) ((ConfigHolder) FutureUtils2.x(primaryFuture)).c();
            return FutureUtils2.o(new ResolvedFuture(resultValue));
        }
        final ListenableFuture fallbackFuture = this.fallbackFuture;
        if (((ConfigHolder) FutureUtils2.x(fallbackFuture)).f()) {
            ListenableFuture resultValue = (ListenableFuture) ((ConfigHolder) FutureUtils2.x(fallbackFuture)).c();
            return FutureUtils2.o(new ResolvedFuture(resultValue));
        }
        String str = this.groupName;
        ListenerRegistry listeners = this.listeners;
        boolean shouldNotify = this.shouldNotify;
        ErrorMessage groupKey = this.groupKey;
        DownloadComponents component = this.component;
        ListenableFuture lookedUpGroup = component.d.e(groupKey, false);

        DispatchingFunction2 dispatchingFunction = new DispatchingFunction2(
                component, groupKey, 9, null
        );
        Executor executor = component.f;
        ListenableFuture dispatched = FlowKt.f(lookedUpGroup, dispatchingFunction, executor);
        GroupCompletionFunction completionFunction = new GroupCompletionFunction(
                component, groupKey, shouldNotify, listeners, str, 1
        );
        return FlowKt.f(dispatched, completionFunction, executor);
    }
}
