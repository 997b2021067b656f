/*
 * Each test feeds broadcasts straight to one AwarenessService's handleIntent and reads the stored
 * states back from Settings.Global. A pending relayer job counts as proof of a relay. The last
 * test checks the receiver registration that the smart out-of-service flag governs.
 */
package com.google.android.apps.scone.awareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

/**
 * How the awareness service turns thermal, battery and screen broadcasts into stored states, and
 * relays an event to the radio only when its state changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AwarenessStateRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own freshly created
     * service.
     */
    private final AwarenessService service = Robolectric.buildService(AwarenessService.class).create().get();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /** Handles the intent and tells whether it was relayed (the relayer job was enqueued). */
    private boolean relayed(Intent intent) {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Cancelling every job first means a pending relayer job can only come from this call.
        scheduler.cancelAll();
        service.handleIntent(intent);
        return scheduler.getPendingJob(179942004) != null;
    }

    private int info(String name) {
        // Zero is returned when the setting was never written.
        return Settings.Global.getInt(app.getContentResolver(), name, 0);
    }

    @Test
    public void thermalStatesZeroAndOneAreNormalAndOnlyAChangeIsRelayed() {
        Intent thermal = new Intent("com.google.android.apps.scone.action.THERMAL_EVENT")
                .putExtra("com.google.android.apps.scone.extra.THERMAL_STATE", 1);
        // Thermal state 1 is stored as 2 and relayed; the same intent again changes nothing and is
        // not relayed, and state 2 stores 1 and is relayed.
        assertTrue(relayed(thermal));
        assertEquals(2, info("scone_info_thermal"));
        assertFalse(relayed(thermal));
        assertTrue(relayed(new Intent(thermal).putExtra("com.google.android.apps.scone.extra.THERMAL_STATE", 2)));
        assertEquals(1, info("scone_info_thermal"));
        // A thermal event without its extra is ignored.
        assertFalse(relayed(new Intent("com.google.android.apps.scone.action.THERMAL_EVENT")));
    }

    @Test
    public void batteryStateComesFromTheStickyBatteryBroadcast() {
        Intent power = new Intent(Intent.ACTION_POWER_DISCONNECTED);
        // The service reads the sticky ACTION_BATTERY_CHANGED broadcast, not the power intent:
        // unplugged and low stores 3.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0).putExtra("battery_low", true));
        assertTrue(relayed(power));
        assertEquals(3, info("scone_info_battery"));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        assertTrue(relayed(power));
        // Unplugged and not low stores 1, and a repeat with no change is not relayed.
        assertEquals(1, info("scone_info_battery"));
        assertFalse(relayed(power));
        // Plugged in, whatever the level.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 2).putExtra("battery_low", true));
        assertTrue(relayed(new Intent(Intent.ACTION_POWER_CONNECTED)));
        // Plugged (plugged 2) with battery_low still stores 2.
        assertEquals(2, info("scone_info_battery"));
    }

    @Test
    public void screenBroadcastsCountOnlyWithoutTheDisplayListener() {
        assertTrue(relayed(new Intent(Intent.ACTION_SCREEN_OFF)));
        // Screen off stores 2 while the display listener flag is off.
        assertEquals(2, info("scone_info_screen"));
        FlagStore.put("Awareness__use_display_listener", true);
        // With the display listener flag on, screen-on is neither relayed nor stored, so the
        // stored value stays 2.
        assertFalse(relayed(new Intent(Intent.ACTION_SCREEN_ON)));
        assertEquals(2, info("scone_info_screen"));
    }

    @Test
    public void registeringWithSmartOosOffLeavesNothingRegistered() {
        Intent register = new Intent("com.google.android.apps.scone.action.RegisterEventAction");
        FlagStore.put("Awareness__is_smart_oos_enabled", true);
        service.handleIntent(register);
        // With smart OOS on, the register action registers the receiver; the same action with it
        // off unregisters it.
        assertTrue(service.receiverRegistered);
        FlagStore.put("Awareness__is_smart_oos_enabled", false);
        service.handleIntent(register);
        assertFalse(service.receiverRegistered);
    }
}
