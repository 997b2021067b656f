package com.google.android.apps.scone.uecapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UeCapaBroadcastReceiverTest {
    @Test
    public void bootWithTheClientOffCancelsItsJobs() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertEquals(JobScheduler.RESULT_SUCCESS, jobs.schedule(new JobInfo.Builder(5101,
                new ComponentName(app, UeCapaJobService.class)).setMinimumLatency(1000).build()));

        new UeCapaBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertNull(jobs.getPendingJob(5101));
    }
}
