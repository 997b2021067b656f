/*
 * Tests the firmware OTA startup receiver and its update job service. Boot intents go to
 * OtaStartupReceiver.onReceive, and the test checks which job is left pending.
 * OtaUpdateService.onStartJob is then called directly with JobParameters built by reflection. Jobs
 * that talk to the fake GRIL radio finish on another thread, so the tests idle the main looper and
 * sleep until the service's shadow reports the job finished. The wifi reset job 203 is run with
 * the screen, call state and pending update job set up, and the test checks whether it asks to run
 * again.
 */
package com.google.android.apps.scone.fwota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.util.Log;
import android.telecom.TelecomManager;
import android.view.Display;

import com.google.android.apps.scone.FakeGrilService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class OtaStartupReceiverTest {
    @After
    public void clearFlags() {
        // FlagStore is static, so a flag put by one test would otherwise still be set in every
        // later test.
        FlagStore.clear();
    }

    @Test
    public void lockedBootSchedulesTheUpdateJob() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the locked-boot action schedules here; plain BOOT_COMPLETED leaves job 200
        // unscheduled, as the package-replaced test shows.
        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(200);
        assertNotNull(job);
        assertEquals(OtaUpdateService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void updateJobOnALockedBootReadsTheStoredConfigWithTheOtaFlagOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fake radio service is installed before the job starts, so the job's radio connection
        // has something to bind to.
        new FakeGrilService().installIn(app);
        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        // The service is only created, never scheduled, so onStartJob is driven by hand with the
        // id read back from the pending job (200).
        OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();

        // A true return means the job goes on off this thread, and the shadow's finished flag is
        // what marks its end.
        assertTrue(service.onStartJob(params(app.getSystemService(JobScheduler.class).getPendingJob(200).getId())));
        // The radio connects on the main looper while the job's thread waits for it.
        ShadowJobService shadow = shadowOf(service);
        // The loop gives up after 20 s; if it ends on the deadline, the assertion below fails
        // instead of the test hanging.
        for (long deadline = System.currentTimeMillis() + 20000;
                !shadow.getIsJobFinished() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The check below passes as long as no line logged under that tag is an error, including
        // when nothing was logged.
        assertTrue(shadow.getIsJobFinished());
        // Its clean-up read the stored config (none here) without an error.
        assertTrue(ShadowLog.getLogsForTag("WifiConfigUpdater").stream().noneMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void updateJobsWithTheOtaFlagOnFinishAndTheRetryAsksForTheWifiConfigGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With this flag on, job 200 leads on to jobs 201 and 202 instead of only reading the
        // stored config.
        FlagStore.put("FirmwareOta__firmware_ota_enable", true);
        new FakeGrilService().installIn(app);
        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        // 200 schedules the MDD tasks, 201 refreshes the file groups and 202 downloads the group.
        for (int jobId : new int[] {app.getSystemService(JobScheduler.class).getPendingJob(200).getId(), 201, 202}) {
            // Each job id gets a fresh service, so one job's finished and reschedule state cannot
            // carry into the next.
            OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();
            assertTrue(service.onStartJob(params(jobId)));
            ShadowJobService shadow = shadowOf(service);
            for (long deadline = System.currentTimeMillis() + 20000;
                    !shadow.getIsJobFinished() && System.currentTimeMillis() < deadline; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The job id in the message tells which of the three jobs timed out.
            assertTrue("job " + jobId, shadow.getIsJobFinished());
        }
        // No group is registered, so the download manager reports the group missing to the callback.
        assertTrue(ShadowLog.getLogsForTag("WifiConfigUpdater").stream()
            .anyMatch(log -> log.msg.contains("failed to download")));
    }

    @Test
    public void wifiResetJobAsksToRunAgainWhileTheScreenIsOn() throws Exception {
        OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();
        // Only jobId is set; every other field keeps the value the bare constructor leaves.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "jobId", 203);

        assertTrue(service.onStartJob(params));

        ShadowJobService shadow = shadowOf(service);
        // This wait makes up to 100 checks 50 ms apart, about 5 s, and only sleeps without idling
        // the main looper.
        for (int i = 0; i < 100 && !shadow.getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadow.getIsJobFinished());
        // The reschedule flag is the wantsReschedule argument the job passed to jobFinished.
        assertTrue(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void packageReplacedSchedulesTheUpdateJobAndOtherActionsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(scheduler.getPendingJob(200));

        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        JobInfo job = scheduler.getPendingJob(200);
        // A missing job would throw here rather than fail an assertion; zero latency means the job
        // is due at once.
        assertEquals(0, job.getMinLatencyMillis());
    }

    @Test
    public void unknownJobIdEndsAtOnce() {
        OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();
        // False tells the scheduler no work continues, so the test expects no jobFinished call.
        assertFalse(service.onStartJob(params(204)));
    }

    @Test
    public void wifiResetWaitsForACallOrAnotherPendingUpdateJobElseResets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen is turned off first, so the checks below see only the call and pending-job
        // conditions.
        shadowOf(app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY))
            .setState(Display.STATE_OFF);
        TelecomManager telecom = app.getSystemService(TelecomManager.class);

        shadowOf(telecom).setIsInCall(true);
        // While a call is in progress, the reset is put off and asks to run again.
        assertTrue(resetRescheduled());

        shadowOf(telecom).setIsInCall(false);
        // This leaves update job 200 pending 60000 ms out, the other condition that defers the
        // reset.
        OtaUpdateService.scheduleUpdate(app, 60000L);
        assertTrue(resetRescheduled());

        // With no call and no pending job 200 left, the reset runs and does not ask to run again.
        app.getSystemService(JobScheduler.class).cancel(200);
        assertFalse(resetRescheduled());
    }

    /**
     * Builds the parameters a scheduled job would get, with only its id filled in.
     */
    private static JobParameters params(int jobId) {
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "jobId", jobId);
        return params;
    }

    /** Runs the wifi reset job (203) and returns whether it asked to run again. */
    private static boolean resetRescheduled() throws Exception {
        // A new service each call means the shadow's finished and reschedule flags start cleared
        // each time.
        OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();
        assertTrue(service.onStartJob(params(203)));
        ShadowJobService shadow = shadowOf(service);
        for (int i = 0; i < 100 && !shadow.getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadow.getIsJobFinished());
        return shadow.getIsRescheduleNeeded();
    }
}
