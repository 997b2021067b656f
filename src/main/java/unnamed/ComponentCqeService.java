/*
 * Service base that lazily builds one ComponentManager per instance and hands out its component.
 * On the first onCreate it fetches the component and casts itself to CqeService, and only then
 * calls super.onCreate.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.cqe.CqeService;

public abstract class ComponentCqeService extends Service implements ComponentHolder2 {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: once the manager is set, the volatile read skips the lock, and
        // the second check under componentLock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        // The injected flag limits the component fetch and the cast to the first onCreate of this
        // instance.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // The cast checks that this base is only used by CqeService.
            CqeService service = (CqeService) this;
        }
        super.onCreate();
    }
}
