/*
 * Checks what the application's start does under Robolectric. The dependency graph is built once
 * and shared, and WorkManager gets a configuration. The startup listeners start AupService when
 * its flag is on, and the private network settings screen ends up disabled when that feature is
 * off. Listener work runs on a background scope, so the last two tests poll with a ten-second
 * deadline in 10 ms steps rather than asserting at once.
 */
package com.google.android.apps.scone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import com.google.android.apps.scone.aup.AupService;

import unnamed.FlagStore;
import unnamed.SatelliteComponent;

@RunWith(RobolectricTestRunner.class)
public class SconeApplicationTest {
    @After
    public void clearFlags() {
        // FlagStore.put and clear are static calls, so an override left here would reach the next
        // test's start.
        FlagStore.clear();
    }

    @Test
    public void startBuildsTheGraphOnceAndHandsWorkManagerItsConfiguration() {
        SconeApplication app = (SconeApplication) RuntimeEnvironment.getApplication();
        SatelliteComponent component = (SatelliteComponent) app.getComponent();
        // A second call returning the same object shows the graph is built once, not on every
        // call.
        assertSame(component, app.getComponent());
        assertNotNull(app.getWorkManagerConfiguration());
        // The component's contextHolder and the application's appDependency are one object.
        assertSame(component.contextHolder, app.appDependency);
    }

    @Test
    public void startRunsTheStartupListenersAndTheAupOneStartsItsService() throws Exception {
        SconeApplication app = (SconeApplication) RuntimeEnvironment.getApplication();
        // Robolectric already ran onCreate before the test, with the flag unset; calling it again
        // after the put reruns the startup listeners with Aup enabled.
        FlagStore.put("Aup__enabled", true);
        app.onCreate();
        // The listeners run on the background scope.
        ShadowApplication shadow = shadowOf(app);
        Intent started = shadow.getNextStartedService();
        for (long deadline = System.currentTimeMillis() + 10000;
                started == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            started = shadow.getNextStartedService();
        }
        assertNotNull(started);
        assertEquals(AupService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startWithThePrivateNetworkOffDisablesItsSettingsScreen() throws Exception {
        SconeApplication app = (SconeApplication) RuntimeEnvironment.getApplication();
        ComponentName settings = new ComponentName(app,
                "com.google.android.apps.scone.privatenetwork.settings.PrivateNetworkSettingsActivity");
        PackageManager packageManager = app.getPackageManager();
        app.onCreate();
        // The manager starts on the background scope; with the feature off it disables the screen.
        for (long deadline = System.currentTimeMillis() + 10000;
                packageManager.getComponentEnabledSetting(settings) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(settings));
    }
}
