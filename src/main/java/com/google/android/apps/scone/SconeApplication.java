package com.google.android.apps.scone;

import androidx.work.Configuration;

import unnamed.InjectedApplication;

/**
 * The application: its base makes the application's component and fills these fields from it
 * when the application is created. WorkManager takes its configuration from here.
 */
public final class SconeApplication extends InjectedApplication implements Configuration.Provider {
    public Configuration workConfiguration;
    public Object appDependency;

    @Override
    public Configuration getWorkManagerConfiguration() {
        return workConfiguration;
    }
}
