/*
 * A LifecycleService base that lazily creates its ComponentManager and, in onCreate, fills
 * PointingUiService's fields from the generated component's bindings at most once per instance
 * before calling the superclass. The notification helper and overlay view manager are constructed
 * here, while the controller, registration manager and executor are fetched from bindings.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

import androidx.lifecycle.LifecycleService;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

public class PointingUiServiceBase extends LifecycleService implements ComponentInjected
{
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;
    
    public PointingUiServiceBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final ComponentManager getComponentManager() {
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
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so the subclass's fields are set before
        // LifecycleService dispatches ON_CREATE to its observers.
        if (!this.injected) {
            this.injected = true;
            final Object generatedComponent = this.generatedComponent();
            // The cast ties this base to PointingUiService; any other subclass throws
            // ClassCastException here.
            final PointingUiService pointingUiService = (PointingUiService)this;
            final SatelliteComponent bindings = ((ServiceBindings)generatedComponent).appHolder;
            pointingUiService.notificationHelper = new PointingUiNotificationHelper((Context)bindings.contextHolder.a, bindings.a(), (PointingUiController)bindings.ft.get());
            pointingUiService.overlayViewManager = new OverlayViewManager((Context)bindings.contextHolder.a, (PointingUiController)bindings.ft.get(), bindings.a(), bindings.S(), (PointingUiLogger)bindings.fh.get());
            pointingUiService.viewModelProvider = (PointingUiController)bindings.ft.get();
            pointingUiService.taskRunner = (SatelliteRegistrationManager)bindings.fj.get();
            // The main thread's executor: the overlay window and the view model's observers that
            // the service's tasks set up are the main thread's.
            pointingUiService.executor = (ListeningScheduledExecutorService)bindings.fc.get();
            pointingUiService.appContext = (Context)bindings.contextHolder.a;
        }
        super.onCreate();
    }
}
