package com.google.android.apps.scone.fwota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtaStartupReceiverTest {
    @Test
    public void lockedBootSchedulesTheUpdateJob() {
        Application app = RuntimeEnvironment.getApplication();
        new OtaStartupReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(200);
        assertNotNull(job);
        assertEquals(OtaUpdateService.class.getName(), job.getService().getClassName());
    }
}
