/*
 * Drives the awareness components one at a time and checks what each leaves behind. That can be a
 * stored Settings.Global value, a pending relayer job (id 179942004), a forwarded service start, a
 * rescheduled out-of-service job, registered activity transitions, or a value sent to the fake
 * radio service. Much of the work runs on other threads or the main looper, so the tests poll for
 * its result with bounded waits. jobWithWork builds job parameters whose work queue the test
 * controls.
 */
package com.google.android.apps.scone.awareness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.IJobCallback;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.apps.scone.FakeGrilService;
import com.google.android.apps.scone.SconeApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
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

    /**
     * Polls up to 100 times at 50 ms, about five seconds, for the job to be scheduled, and returns
     * null if it never is.
     */
    private JobInfo pendingJob(int id) throws InterruptedException {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (int i = 0; i < 100 && scheduler.getPendingJob(id) == null; i++) {
            Thread.sleep(50);
        }
        return scheduler.getPendingJob(id);
    }

    @Test
    public void thermalEventIsStoredAndRelayedToTheRadio() throws Exception {
        // startCommand(0, 1) delivers the thermal intent, carrying state 3, to onStartCommand.
        AwarenessService service = Robolectric.buildService(AwarenessService.class,
                new Intent("com.google.android.apps.scone.action.THERMAL_EVENT")
                        .putExtra("com.google.android.apps.scone.extra.THERMAL_STATE", 3))
                .create().startCommand(0, 1).get();
        // The service handles the intent on its handler's looper; idling that looper runs the work
        // before the asserts.
        shadowOf(service.handler.getLooper()).idle();

        // Thermal state 3 is stored as 1.
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "scone_info_thermal", 0));
        assertNotNull(pendingJob(179942004));
    }

    @Test
    public void radioOnStateIsRelayedWhenTheFeatureIsOn() throws Exception {
        FlagStore.put("Awareness__is_feature_enabled", true);
        // With the feature flag on, a radio state of 1, given as a byte extra, enqueues the
        // relayer job.
        new RadioStateReceiver().onReceive(app, new Intent("radio").putExtra("radio_state", (byte) 1));
        assertNotNull(pendingJob(179942004));
    }

    @Test
    public void powerBroadcastGoesOnToTheAwarenessService() throws Exception {
        new AwarenessReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        Intent started = null;
        // Polls the started-service queue for up to five seconds, keeping the first start found.
        for (int i = 0; i < 100 && (started = shadowOf(app).getNextStartedService()) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(AwarenessService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_POWER_CONNECTED, started.getAction());
    }

    @Test
    public void backInServiceClearsTheOutOfServiceMarkAndReschedules() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        // commit writes synchronously, so the out-of-service mark is in place before the observer
        // runs.
        app.getSharedPreferences("scone_oos_timeline", 0).edit().putBoolean("currently_oos", true).commit();
        OosObserver observer = Robolectric.buildService(OosObserver.class).create().get();
        // JobParameters is built by reflection, since the test has no scheduler to hand the job
        // one.
        observer.onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        assertNotNull(pendingJob(201471527));
        // The default of true makes a missing key fail too; only an explicit false passes.
        assertFalse(app.getSharedPreferences("scone_oos_timeline", 0).getBoolean("currently_oos", true));
    }

    @Test
    public void bootRegistersActivityTransitions() throws InterruptedException {
        ActivityAwarenessManager manager = (ActivityAwarenessManager)
                ((SatelliteComponent) ((SconeApplication) app).getComponent()).dj.b();

        // Only the awareness startup receiver: the other boot receivers' work shares its executor.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, AwarenessStartupReceiver.class));
        // Idling the main looper delivers the broadcast, which reaches only
        // AwarenessStartupReceiver because the intent names its class.
        shadowOf(Looper.getMainLooper()).idle();
        // The boot work runs on the receiver's executor.
        for (long deadline = System.currentTimeMillis() + 5000;
                !manager.transitionsRegistered && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }

        assertTrue(manager.transitionsRegistered);
    }

    /** The parameters the job scheduler hands a job whose queue holds these work intents. */
    private static JobParameters jobWithWork(Intent... work) {
        ArrayDeque<JobWorkItem> queue = new ArrayDeque<>();
        for (Intent intent : work) {
            queue.add(new JobWorkItem(intent));
        }
        // The proxy answers the job callback: dequeueWork pops the next item, returning null once
        // the queue is empty, every boolean method reports true, and all others return null.
        Object callback = Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                (proxy, method, args) -> method.getName().equals("dequeueWork") ? queue.poll()
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        Binder binder = new Binder();
        // Attaching the proxy as the binder's local interface lets IJobCallback.Stub.asInterface
        // return it, so calls made through the JobParameters reach it in-process.
        binder.attachInterface((IJobCallback) callback, "android.app.job.IJobCallback");
        return new JobParameters(binder, null, 1, null, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void activityTransitionIsStoredAndRelayed() throws Exception {
        // Transition type 0 into the still activity (type 3), stamped now on the elapsed-realtime
        // clock.
        ActivityTransitionResult result = new ActivityTransitionResult(
                Arrays.asList(new ActivityTransitionEvent(3, 0, SystemClock.elapsedRealtimeNanos())), null);
        Parcel parcel = Parcel.obtain();
        // The result is marshalled and put in the extra as a byte array.
        result.writeToParcel(parcel, 0);
        Intent intent = new Intent("com.google.android.apps.scone.action.ActivityTransitionAction")
                .putExtra(ActivityTransitionResult.EXTRA_ACTIVITY_TRANSITION_RESULT, parcel.marshall());
        parcel.recycle();

        AwarenessJobIntentService service = Robolectric.buildService(AwarenessJobIntentService.class).create().get();
        // The service takes the one work item from the proxy queue; the next dequeue returns null.
        service.onStartJob(jobWithWork(intent));

        // Still (type 3) is stationary mobility (3).
        assertNotNull(pendingJob(179942004));
        assertEquals(3, Settings.Global.getInt(app.getContentResolver(), "scone_info_mobility", 0));
    }

    @Test
    public void relayerSendsTheInfoToTheRadioAndAddsItToTheOutOfServiceTimeline() throws Exception {
        // Both flags are on, so the relayer both sends to the radio and appends to the
        // out-of-service timeline.
        FlagStore.put("Awareness__gril_send_enabled", true);
        FlagStore.put("Awareness__is_smart_oos_enabled", true);
        Settings.Global.putInt(app.getContentResolver(), "scone_info_mobility", 2);
        app.getSharedPreferences("scone_oos_timeline", 0).edit().putBoolean("currently_oos", true).commit();
        // installIn makes Robolectric bind the fake whenever the app binds GRIL's component.
        FakeGrilService gril = new FakeGrilService().installIn(app);

        RelayerJobIntentService service = Robolectric.buildService(RelayerJobIntentService.class).create().get();
        service.onStartJob(jobWithWork(new Intent()));
        // The connection arrives on the main looper while the job's thread waits for the radio.
        for (long deadline = System.currentTimeMillis() + 10000;
                !app.getSharedPreferences("scone_oos_timeline", 0).contains("mobility_timeline")
                        && System.currentTimeMillis() < deadline; ) {
            // Each turn idles the main looper so the service connection and the fake's available
            // notice can arrive, then sleeps 20 ms; the deadline is ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The fake recorded the mobility value the relayer read from Settings.Global.
        assertEquals(2, gril.sentMobility.get());
        // The timeline's last entry is the sent value, so its string ends with ,2.
        assertTrue(app.getSharedPreferences("scone_oos_timeline", 0).getString("mobility_timeline", "").endsWith(",2"));
    }
}
