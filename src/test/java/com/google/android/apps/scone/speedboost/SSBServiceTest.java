package com.google.android.apps.scone.speedboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.SpeedBoostWifiNetworkCallback;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class SSBServiceTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void startEnablesTheInjectedSettingsExplicitlyWhenAsked() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("SpeedBoost__use_explicit_settings_state", true);
        Robolectric.buildService(SSBService.class, new Intent()).create().startCommand(0, 1);

        PackageManager pm = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(app, "com.google.android.apps.scone.speedboost.settings.InjectedSettingsActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(
                new ComponentName(app, "com.google.android.apps.scone.speedboost.settings.InjectedXfinitySettingsActivity")));
    }

    @Test
    public void serviceWatchesWifiNetworksUntilDestroyed() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ServiceController<SSBService> controller = Robolectric.buildService(SSBService.class, new Intent()).create();
        // The registration runs on the service's own handler thread.
        shadowOf(controller.get().handlerThread.getLooper()).idle();
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().anyMatch(c -> c instanceof SpeedBoostWifiNetworkCallback));

        controller.destroy();
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().noneMatch(c -> c instanceof SpeedBoostWifiNetworkCallback));
    }
}
