package com.google.android.apps.scone.connectivitymonitor.service.wear;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorWearAutobootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void bootStartsTheWearServiceWhenTheFlagIsOn() {
        FlagStore.put("ConnectivityMonitor__start_wear_service_on_boot", true);

        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(ConnectivityMonitorWearService.class.getName()));
    }
}
