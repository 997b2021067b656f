/*
 * Lifecycle-aware service base that creates one component manager on demand and, on first
 * creation, wires the endpoint service from it. ca() builds the manager under double-checked
 * locking, and c() asks that manager for the component. onCreate casts the component to
 * ServiceBindings, takes the service context and app component from it, and fills the endpoint and
 * executor fields. It does this before the lifecycle superclass runs its own onCreate.
 */
package unnamed;

import android.app.Service;
import androidx.lifecycle.LifecycleService;

import com.google.android.apps.scone.privatenetwork.enterprise.ExportedEndpointService;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ExportedEndpointServiceBase extends LifecycleService implements mcb {
    private volatile mbs componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    public final mbs ca() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mbs(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate() {
        // The flag keeps the wiring to one run per instance, and it happens before super.onCreate
        // so the fields are set when lifecycle callbacks start.
        if (!injected) {
            injected = true;
            Object component = c();
            // This cast succeeds only when the running object is an ExportedEndpointService; any
            // other subclass throws ClassCastException here.
            ExportedEndpointService service = (ExportedEndpointService) this;
            ServiceBindings graph = (ServiceBindings) component;
            Service serviceContext = graph.service;
            SatelliteComponent appComponent = graph.appHolder;
            service.endpoint = new lat(serviceContext, (ScheduledExecutorService) appComponent.dD.get(), (ExportedEndpointServices) appComponent.endpointDependencyProvider.a());
            service.executor = (Executor) appComponent.dD.get();
        }
        super.onCreate();
    }
}
