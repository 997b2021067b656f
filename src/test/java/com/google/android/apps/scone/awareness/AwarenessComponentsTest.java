package com.google.android.apps.scone.awareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.apps.scone.SconeApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityAwarenessManager;
import unnamed.FlagStore;
import unnamed.SatelliteComponent;

@RunWith(RobolectricTestRunner.class)
public class AwarenessComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    private JobInfo pendingJob(int id) throws InterruptedException {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (int i = 0; i < 100 && scheduler.getPendingJob(id) == null; i++) {
            Thread.sleep(50);
        }
        return scheduler.getPendingJob(id);
    }

    @Test
    public void thermalEventIsStoredAndRelayedToTheRadio() throws Exception {
        AwarenessService service = Robolectric.buildService(AwarenessService.class,
                new Intent("com.google.android.apps.scone.action.THERMAL_EVENT")
                        .putExtra("com.google.android.apps.scone.extra.THERMAL_STATE", 3))
                .create().startCommand(0, 1).get();
        shadowOf(service.handler.getLooper()).idle();

        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "scone_info_thermal", 0));
        assertNotNull(pendingJob(179942004));
    }

    @Test
    public void radioOnStateIsRelayedWhenTheFeatureIsOn() throws Exception {
        FlagStore.put("Awareness__is_feature_enabled", true);
        new RadioStateReceiver().onReceive(app, new Intent("radio").putExtra("radio_state", (byte) 1));
        assertNotNull(pendingJob(179942004));
    }

    @Test
    public void powerBroadcastGoesOnToTheAwarenessService() throws Exception {
        new AwarenessReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        Intent started = null;
        for (int i = 0; i < 100 && (started = shadowOf(app).getNextStartedService()) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(AwarenessService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_POWER_CONNECTED, started.getAction());
    }

    @Test
    public void backInServiceClearsTheOutOfServiceMarkAndReschedules() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        app.getSharedPreferences("scone_oos_timeline", 0).edit().putBoolean("currently_oos", true).commit();
        OosObserver observer = Robolectric.buildService(OosObserver.class).create().get();
        observer.onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        assertNotNull(pendingJob(201471527));
        assertFalse(app.getSharedPreferences("scone_oos_timeline", 0).getBoolean("currently_oos", true));
    }

    @Test
    public void bootRegistersActivityTransitions() throws InterruptedException {
        ActivityAwarenessManager manager = (ActivityAwarenessManager)
                ((SatelliteComponent) ((SconeApplication) app).getComponent()).dj.b();

        // Only the awareness startup receiver: the other boot receivers' work shares its executor.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, AwarenessStartupReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The boot work runs on the receiver's executor.
        for (long deadline = System.currentTimeMillis() + 5000;
                !manager.transitionsRegistered && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }

        assertTrue(manager.transitionsRegistered);
    }
}
