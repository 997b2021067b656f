package com.google.android.apps.scone.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Robolectric.buildService(BluetoothStatsService.class,
                new Intent().putExtra("intent", new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED)))
                .create().startCommand(0, 1).startCommand(0, 2);

        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof BluetoothActionReceiver
                        && r.getIntentFilter().hasAction(BluetoothAdapter.ACTION_STATE_CHANGED))
                .count());
    }
}
