/*
 * Checks the wear variant of the monitor service. The locked-boot broadcast starts it when the
 * start-on-boot flag is on. Once started, it quits a subscription's state machine after that
 * subscription leaves the active list.
 */
package com.google.android.apps.scone.connectivitymonitor.service.wear;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;

import unnamed.FlagStore;
import unnamed.SubscriptionStateMachine;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorWearServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void bootStartsTheWearServiceWhenTheFlagIsOn() {
        FlagStore.put("ConnectivityMonitor__start_wear_service_on_boot", true);

        // The broadcast goes to the app's own package, and idling the main looper lets the boot
        // receiver run before started services are read.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = new ArrayList<>();
        // Drains every recorded start rather than taking the first, and asserts only that the wear
        // service is among them.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(ConnectivityMonitorWearService.class.getName()));
    }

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
        // A non-null current state shows the machine for subscription 3 is running.
        assertNotNull(stateMachine.currentState());

        // An empty active list removes subscription 3, and idling the handler thread lets the
        // service react to it.
        shadowOf(subscriptionManager).setActiveSubscriptionInfos();
        shadowOf(service.handlerThread.getLooper()).idle();

        assertNull(service.monitorController.getStateMachine(3));
        // The old reference is kept so the test sees that the machine itself has quit, not only
        // that the controller no longer returns it.
        assertNull(stateMachine.currentState());
    }
}
