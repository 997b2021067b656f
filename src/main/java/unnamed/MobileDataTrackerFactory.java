/*
 * Creates a new MobileDataTracker on each a() call from three injected providers: one for the
 * Context, one for the Executor and one for the CoroutineContext.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class MobileDataTrackerFactory implements mcg {
    private final mcl contextProvider;
    private final mcl executorProvider;
    private final mcl scopeProvider;

    public MobileDataTrackerFactory(mcl contextProvider2,
    								mcl executorProvider2,
            						mcl coroutineScopeProvider) {
        this.contextProvider = contextProvider2;
        this.executorProvider = executorProvider2;
        this.scopeProvider = coroutineScopeProvider;
    }

    @Override
    public final MobileDataTracker a() {
        // The context provider is cast to mbw and read with b(), while the other two are read with
        // a(). A provider or result of another type throws ClassCastException.
        Context contextObj = ((mbw) this.contextProvider).b();
        Object execObj = this.executorProvider.a();
        Object scopeObj = this.scopeProvider.a();
        MobileDataTracker mobileDataTracker = new MobileDataTracker(contextObj, (Executor) execObj, (CoroutineContext) scopeObj);
        return mobileDataTracker;
    }
}
