package com.google.android.apps.scone.speedboost;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
