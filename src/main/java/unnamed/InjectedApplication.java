/*
 * Application base that builds its dependency graph through an AppComponentManager. On the first
 * onCreate it copies the WorkManager configuration and context holder out of that component into
 * the SconeApplication fields, before Application.onCreate runs.
 */
package unnamed;

import android.app.Application;

import androidx.work.Configuration;

import com.google.android.apps.scone.SconeApplication;

public class InjectedApplication extends Application implements ComponentHolder2 {
    private boolean initialized = false;
    private final AppComponentManager injector = new AppComponentManager(new AppContextModule(this));

    @Override
    public final ComponentSource getInjector() {
        return injector;
    }

    @Override
    public final Object getComponent() {
        return injector.getComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps the copying to a single run even if onCreate is entered again.
        if (!initialized) {
            initialized = true;
            Object generated = getComponent();
            // The running instance must be a SconeApplication; any other subclass throws
            // ClassCastException here.
            SconeApplication sconeApplication = (SconeApplication) this;
            SatelliteComponent component = (SatelliteComponent) generated;
            sconeApplication.workConfiguration = (Configuration) component.workConfigurationProvider.getValue();
            sconeApplication.appDependency = component.contextHolder;
        }
        super.onCreate();
    }
}
