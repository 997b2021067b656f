/*
 * Each case clears the started-service queue, sends one broadcast straight to CbrsStartupReceiver,
 * and looks through what was started for the network manager. The monitor permission is granted
 * before each test and flag overrides are cleared after it.
 */
package com.google.android.apps.scone.cbrs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

/** Whether a boot or update starts the CBRS network manager: the service mode flag and its fallback. */
@RunWith(RobolectricTestRunner.class)
public class CbrsStartupRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void monitorInstalled() {
        shadowOf(app).grantPermissions("com.google.android.permission.USE_CBRS_MONITOR");
    }

    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    private boolean managerStartedOn(String action) {
        // getNextStartedService pops, so looping until null empties the queue left by earlier
        // starts.
        while (shadowOf(app).getNextStartedService() != null) { }
        new CbrsStartupReceiver().onReceive(app, new Intent(action));
        // Other services the receiver starts are skipped; only the manager counts.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(CbrsNetworkManagerService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void modeOneStartsTheManagerOnLockedBootAndPackageUpdateOnly() {
        FlagStore.put("Cbrs__service_mode", 1L);

        assertTrue(managerStartedOn(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        assertTrue(managerStartedOn(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Mode 1 does not start the manager on the ordinary boot broadcast.
        assertFalse(managerStartedOn(Intent.ACTION_BOOT_COMPLETED));
    }

    @Test
    public void modeZeroStartsNothing() {
        FlagStore.put("Cbrs__service_mode", 0L);

        assertFalse(managerStartedOn(Intent.ACTION_LOCKED_BOOT_COMPLETED));
    }

    @Test
    public void anUnsetModeRunsTheManagerOnlyOnDevicesWithoutThePixelExperience() {
        // With no mode set, the manager starts while the device lacks the Pixel experience
        // feature, and not once it has it.
        assertTrue(managerStartedOn(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        shadowOf(app.getPackageManager()).setSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE", true);
        assertFalse(managerStartedOn(Intent.ACTION_LOCKED_BOOT_COMPLETED));
    }

    @Test
    public void withoutTheMonitorPermissionTheManagerIsNotStarted() {
        FlagStore.put("Cbrs__service_mode", 1L);
        // Denying the permission after the @Before grant stops the start even in mode 1.
        shadowOf(app).denyPermissions("com.google.android.permission.USE_CBRS_MONITOR");

        assertFalse(managerStartedOn(Intent.ACTION_LOCKED_BOOT_COMPLETED));
    }
}
