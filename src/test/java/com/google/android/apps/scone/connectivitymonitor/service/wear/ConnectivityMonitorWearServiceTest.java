package com.google.android.apps.scone.connectivitymonitor.service.wear;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
public class ConnectivityMonitorWearServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRemovedSubscriptionsStateMachineQuits() {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(3, telephonyManager);
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        SubscriptionManager subscriptionManager = app.getSystemService(SubscriptionManager.class);
        shadowOf(subscriptionManager).setActiveSubscriptionInfos(info);
        ConnectivityMonitorWearService service = Robolectric.buildService(ConnectivityMonitorWearService.class, new Intent())
                .create().startCommand(0, 1).get();
        shadowOf(service.handlerThread.getLooper()).idle();
        SubscriptionStateMachine stateMachine = service.monitorController.getStateMachine(3);
        assertNotNull(stateMachine.currentState());

        shadowOf(subscriptionManager).setActiveSubscriptionInfos();
        shadowOf(service.handlerThread.getLooper()).idle();

        assertNull(service.monitorController.getStateMachine(3));
        assertNull(stateMachine.currentState());
    }
}
