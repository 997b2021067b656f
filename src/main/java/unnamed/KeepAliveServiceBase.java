/*
 * Base Android service that lazily creates one ComponentManager per instance. On the first
 * onCreate it takes the generated component and injects controllerProvider into the
 * KeepAliveService subclass, then calls the superclass.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.satellite.keepalive.KeepAliveService;

public abstract class KeepAliveServiceBase extends Service implements ComponentHolder2 {

    private final Object lock = new Object();
    private volatile ComponentManager componentInjector;
    private boolean injected;

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on the volatile field ensures at most one manager is built, and
        // other threads see it fully constructed.
        if (componentInjector == null) {
            synchronized (lock) {
                if (componentInjector == null) {
                    componentInjector = new ComponentManager(this);
                }
            }
        }
        return componentInjector;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection from running again if onCreate is called more than once.
        if (!injected) {
            injected = true;
            ServiceBindings bindings = (ServiceBindings) generatedComponent();
            // The cast assumes the concrete subclass is KeepAliveService; any other subclass
            // throws ClassCastException here.
            KeepAliveService service = (KeepAliveService) this;
            Object dependency = bindings.appHolder.contextHolder.a;
            service.controllerProvider = (ControllerProvider) DoubleCheckBinding.a(bindings.schedulerGeocoderProvider);
        }
        super.onCreate();
    }
}
