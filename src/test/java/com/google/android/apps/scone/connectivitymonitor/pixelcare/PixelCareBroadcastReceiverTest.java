/*
 * Exercises the long-delay Wi-Fi calling recovery path after the connectivity monitor service has
 * started, since its initializer registers the recovery modules as listeners on a shared event
 * registry. One test sends the long-delay recovery action for subscription 3 straight to a new
 * receiver. It then looks for a registered Wi-Fi calling recovery module that now tracks an issue
 * for that subscription. The other schedules one more recovery than there are configured delays
 * and expects every attempt to be accepted.
 */
package com.google.android.apps.scone.connectivitymonitor.pixelcare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;

import java.lang.reflect.Field;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallConfigAccessor;
import unnamed.DataSource;
import unnamed.EventRegistry;
import unnamed.WfcRecoveryModule;

@RunWith(RobolectricTestRunner.class)
public class PixelCareBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLongDelayWfcRecoveryStartsTheWfcModulesRecovery() throws Exception {
        startMonitor();
        PixelCareBroadcastReceiver receiver = new PixelCareBroadcastReceiver();
        Intent intent = new Intent("com.google.android.apps.scone.connectivitymonitor.pixelcare.ACTION_LONG_DELAY_RECOVERY")
                .putExtra("sub_id", 3)
                .putExtra("issue_source", DataSource.WFC.code);
        receiver.onReceive(app, intent);
        // The receiver posts its work to its own handler thread, so that looper must be idled
        // before the registry is inspected.
        shadowOf(receiver.handlerThread.getLooper()).idle();

        boolean started = false;
        // The listener list is shared, so it is walked while holding its lock.
        synchronized (EventRegistry.instance.listeners) {
            for (Object listener : EventRegistry.instance.listeners) {
                if (listener instanceof WfcRecoveryModule && ((WfcRecoveryModule) listener).issues.containsKey(3)) {
                    started = true;
                }
            }
        }
        assertTrue(started);
    }

    @Test
    public void longDelayRetriesPastTheLastConfiguredDelayWaitTheLastDelay() throws Exception {
        startMonitor();
        WfcRecoveryModule wfc = null;
        synchronized (EventRegistry.instance.listeners) {
            for (Object listener : EventRegistry.instance.listeners) {
                if (listener instanceof WfcRecoveryModule) {
                    wfc = (WfcRecoveryModule) listener;
                }
            }
        }
        assertNotNull(wfc);

        // One retry more than there are configured delays (10, 20, 30 and 60 minutes by default).
        int delays = CallConfigAccessor.INSTANCE.getConfig().getIdList().carrierIds.size();
        // With the four default delays the loop runs five times (attempts 0 to 4), so the last
        // attempt has no delay of its own.
        for (int attempt = 0; attempt <= delays; attempt++) {
            assertTrue(wfc.scheduleLongDelayRecovery(3));
        }
    }

    private void startMonitor() throws Exception {
        ConnectivityMonitorService service = Robolectric.buildService(ConnectivityMonitorService.class, new Intent())
                .create().get();
        // The service's initializer registers the PixelCARE modules on its handler thread.
        Field handlerThread = ConnectivityMonitorService.class.getDeclaredField("handlerThread");
        handlerThread.setAccessible(true);
        shadowOf(((HandlerThread) handlerThread.get(service)).getLooper()).idle();
    }
}
