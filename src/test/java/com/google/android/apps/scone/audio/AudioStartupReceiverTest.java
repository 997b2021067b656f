/*
 * Checks when the audio startup receiver starts AudioEventMonitorService. With Cca__enabled set,
 * boot and package-replaced broadcasts start it and other actions do not, and an installed package
 * named by Cca__pss_package_name stops it. Each start is checked by popping Robolectric's queue of
 * started services, which is emptied before each test; flag overrides are cleared after.
 */
package com.google.android.apps.scone.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class AudioStartupReceiverTest {
    @Before
    public void forgetServicesTheAppStarted() {
        // The app's own start may start other services, depending on flags other tests left set.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void bootStartsTheAudioMonitorWhenEnabledAndNoPssIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("Cca__enabled", true);
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioEventMonitorService.class.getName(), started.getComponent().getClassName());
        // The receiver gives the service LOCKED_BOOT_COMPLETED as its action even though it
        // received BOOT_COMPLETED.
        assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED, started.getAction());
    }

    @Test
    public void startupStartsTheMonitorOnlyForBootActionsAndWithoutPss() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("Cca__enabled", true);
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // Screen-on is not a startup action, so nothing is queued.
        assertNull(shadowOf(app).getNextStartedService());

        FlagStore.put("Cca__pss_package_name", "com.example.pss");
        // A named package that is not installed does not block the start.
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Package replacement also starts the monitor, again with the locked-boot action.
        assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED, shadowOf(app).getNextStartedService().getAction());

        PackageInfo pss = new PackageInfo();
        pss.packageName = "com.example.pss";
        shadowOf(app.getPackageManager()).installPackage(pss);
        // With the named package installed, even a boot broadcast starts nothing.
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
