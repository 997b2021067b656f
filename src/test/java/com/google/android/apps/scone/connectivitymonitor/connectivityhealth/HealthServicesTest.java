package com.google.android.apps.scone.connectivitymonitor.connectivityhealth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.CallHealthService;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.DataHealthService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.CallHealthServiceImpl;
import unnamed.DataHealthService2;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class HealthServicesTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /** The default permission config does not parse here (its message layout is hidden): use an empty one. */
    private static void emptyPermissionConfig() {
        FlagStore.put("ConnectivityHealth__connectivity_health_permission_config", new byte[0]);
    }

    @Test
    public void callHealthStartsWithMergingFlagAndServesItsBinder() {
        FlagStore.put("ConnectivityHealth__enable_insight_merging", true);
        emptyPermissionConfig();
        ServiceController<CallHealthService> c =
                Robolectric.buildService(CallHealthService.class, new Intent()).create().startCommand(0, 1);
        IBinder binder = c.get().onBind(new Intent());
        assertTrue(binder instanceof CallHealthServiceImpl);
        assertFalse(shadowOf(c.get()).isStoppedBySelf());
    }

    @Test
    public void dataHealthStartsWithCallMetricsFlagAndServesItsBinder() {
        FlagStore.put("ConnectivityHealth__enable_personalised_call_metrics", true);
        emptyPermissionConfig();
        // Same for the Wi-Fi thresholds: an empty config keeps the built-in defaults.
        FlagStore.put("ConnectivityHealth__wifi_signal_level_thresholds_config", new byte[0]);
        ServiceController<DataHealthService> c =
                Robolectric.buildService(DataHealthService.class, new Intent()).create().startCommand(0, 1);
        IBinder binder = c.get().onBind(new Intent());
        assertTrue(binder instanceof DataHealthService2);
        assertFalse(shadowOf(c.get()).isStoppedBySelf());
    }
}
