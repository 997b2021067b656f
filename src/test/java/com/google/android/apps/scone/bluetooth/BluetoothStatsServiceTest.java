/*
 * Checks the Bluetooth stats service's start rules. With its flag on and BLUETOOTH_CONNECT
 * granted, it watches adapter state changes through a single BluetoothActionReceiver, however many
 * starts arrive. Without the flag, or without the permission, a start returns START_NOT_STICKY.
 */
package com.google.android.apps.scone.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.BluetoothActionReceiver;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class BluetoothStatsServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void enabledStartWatchesAdapterStateOnce() {
        FlagStore.put("Bluetooth__is_bluetooth_stats_enabled", true);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // Two start commands with the same boot intent, nested under the intent extra, must still
        // leave one registration.
        Robolectric.buildService(BluetoothStatsService.class,
                new Intent().putExtra("intent", new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED)))
                .create().startCommand(0, 1).startCommand(0, 2);

        // Only BluetoothActionReceiver registrations for ACTION_STATE_CHANGED are counted, so
        // other receivers the app registers do not affect the total.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof BluetoothActionReceiver
                        && r.getIntentFilter().hasAction(BluetoothAdapter.ACTION_STATE_CHANGED))
                .count());
    }

    @Test
    public void startWithoutTheFlagOrThePermissionIsNotSticky() {
        FlagStore.put("Bluetooth__is_bluetooth_stats_enabled", false);
        ServiceController<BluetoothStatsService> off = Robolectric.buildService(BluetoothStatsService.class).create();
        assertEquals(Service.START_NOT_STICKY, off.get().onStartCommand(null, 0, 1));
        // With the flag off the service also stops itself.
        assertTrue(shadowOf(off.get()).isStoppedBySelf());

        FlagStore.put("Bluetooth__is_bluetooth_stats_enabled", true);
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        ServiceController<BluetoothStatsService> denied = Robolectric.buildService(BluetoothStatsService.class).create();
        // Flag on but permission denied is also not sticky.
        assertEquals(Service.START_NOT_STICKY, denied.get().onStartCommand(null, 0, 1));
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // The same instance becomes sticky once the permission is granted, so the check is made on
        // each start rather than once at creation.
        assertEquals(Service.START_STICKY, denied.get().onStartCommand(null, 0, 2));
    }
}
