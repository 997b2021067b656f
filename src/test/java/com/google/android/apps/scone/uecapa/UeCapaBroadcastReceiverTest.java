/*
 * Tests how UeCapaBroadcastReceiver reacts to broadcasts by reading the Robolectric JobScheduler
 * after onReceive. With the client flag off, a boot cancels job 5101 but leaves a pending job of
 * another component. An unrelated action changes nothing. With the flag on, a flag-update
 * broadcast schedules job 5100 with a five-minute minimum latency, and a boot with 5101 already
 * pending schedules no 5100. FlagStore is cleared after each test so flags never carry into the
 * next one.
 */
package com.google.android.apps.scone.uecapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class UeCapaBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs = app.getSystemService(JobScheduler.class);

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /**
     * Schedules a job for the given id and component with a one-second minimum latency, and fails
     * unless the scheduler accepts it, so later pending-job checks start from a known state.
     */
    private void schedule(int id, Class<?> service) {
        assertEquals(JobScheduler.RESULT_SUCCESS, jobs.schedule(new JobInfo.Builder(id,
                new ComponentName(app, service)).setMinimumLatency(1000).build()));
    }

    @Test
    public void bootWithTheClientOffCancelsOnlyItsOwnJobs() {
        schedule(5101, UeCapaJobService.class);
        // Job 77 belongs to another component, so its survival shows the boot cancels the
        // receiver's own job ids rather than every pending job.
        schedule(77, UeCapaBroadcastReceiver.class);

        new UeCapaBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertNull(jobs.getPendingJob(5101));
        assertNotNull(jobs.getPendingJob(77));
    }

    @Test
    public void otherActionsLeaveTheJobsAlone() {
        schedule(5101, UeCapaJobService.class);

        new UeCapaBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertNotNull(jobs.getPendingJob(5101));
    }

    @Test
    public void flagUpdateWithTheClientOnSchedulesTheBootstrapJobFiveMinutesOut() {
        FlagStore.put("UeCapa__is_ue_capa_client_enabled", true);

        new UeCapaBroadcastReceiver().onReceive(app,
                new Intent("com.google.android.apps.scone.uecapa.PHENOTYPE_FLAGS_UPDATED"));

        // 5 * 60_000 ms is 300000 ms, the five-minute delay before the bootstrap job may run.
        assertEquals(5 * 60_000L, jobs.getPendingJob(5100).getMinLatencyMillis());
    }

    @Test
    public void aPendingPeriodicJobSkipsScheduling() {
        FlagStore.put("UeCapa__is_ue_capa_client_enabled", true);
        schedule(5101, UeCapaJobService.class);

        new UeCapaBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The flag is on, yet no 5100 appears, because the pending periodic job 5101 makes the
        // receiver skip scheduling.
        assertNull(jobs.getPendingJob(5100));
    }
}
