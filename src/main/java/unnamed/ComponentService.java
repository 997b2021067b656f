/*
 * Gives each service one lazily built mbs, shared by every call to ca() and c(), and runs a single
 * setup pass in onCreate before the platform's onCreate.
 */
package unnamed;

import android.app.Service;

import com.google.android.modem.pms.shamp.rpcclient.RpcService;

/** Service base that lazily creates its component manager and injects {@link RpcService} once. */
public abstract class ComponentService extends Service implements mcb {

    private volatile mbs componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final mbs ca() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new mbs(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            Object component = c();
            // The concrete subclass must also be an RpcService, or this cast throws
            // ClassCastException.
            RpcService service = (RpcService) this;
            RpcDependency dependency = (RpcDependency) ((ServiceBindings) component)
                    .appHolder.rpcDependencyProvider.a();
        }
        super.onCreate();
    }
}
