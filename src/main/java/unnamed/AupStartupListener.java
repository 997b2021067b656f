/*
 * Startup hook that, when the application is created, passes the stored scope and a case-0
 * SuspendTask wrapping the context to nmo.aH and returns the resulting future.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CoroutineScope;

public final class AupStartupListener implements StartupListener {
    public static final kko logger = kko.m("com/google/android/apps/scone/aup/AupStartupListener");
    private final CoroutineScope scope;

    public AupStartupListener(CoroutineScope coroutineScope) {
        // getClass() throws NullPointerException right away if the scope is null.
        coroutineScope.getClass();
        this.scope = coroutineScope;
    }

    @Override
    public final ListenableFuture onApplicationCreate(final Context context) {
        return nmo.aH(this.scope, new SuspendTask(context, null, 0));
    }
}
