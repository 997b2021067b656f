package com.google.android.apps.scone;

import androidx.work.Configuration;

import kotlinx.coroutines.CoroutineScope;

import unnamed.InjectedApplication;
import unnamed.SatelliteComponent;

/**
 * The application: its base makes the application's component and fills these fields from it
 * when the application is created. WorkManager takes its configuration from here.
 */
public final class SconeApplication extends InjectedApplication implements Configuration.Provider {
    public Configuration workConfiguration;
    public Object appDependency;

    /** Once the graph is made, the app's startup listeners run on its background scope. */
    @Override
    public void onCreate() {
        super.onCreate();
        SatelliteComponent component = (SatelliteComponent) getComponent();
        component.startupTaskRunner.runStartupTasks((CoroutineScope) component.coroutineScopeProvider.get(), this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return workConfiguration;
    }
}
