package com.google.android.apps.scone.connectivitymonitor.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorAutobootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheMonitorService() {
        new ConnectivityMonitorAutoboot().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ConnectivityMonitorService.class.getName(), started.getComponent().getClassName());
    }
}
