package com.google.android.apps.scone.connectivitymonitor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;

import unnamed.SubscriptionStateMachine;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorAutobootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheMonitorService() {
        new ConnectivityMonitorAutoboot().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ConnectivityMonitorService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startingTheServiceRunsAStateMachineForTheActiveSubscription() {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(3, telephonyManager);
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(info);

        ConnectivityMonitorService service = Robolectric.buildService(ConnectivityMonitorService.class, new Intent())
                .create().startCommand(0, 1).get();
        shadowOf(service.handlerThread.getLooper()).idle();

        SubscriptionStateMachine stateMachine = service.stateMachineController.getStateMachine(3);
        assertNotNull(stateMachine);
        assertNotNull(stateMachine.currentState());
    }
}
