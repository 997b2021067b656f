package com.google.android.apps.scone.fwota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.util.ReflectionHelpers;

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

    @Test
    public void wifiResetJobAsksToRunAgainWhileTheScreenIsOn() throws Exception {
        OtaUpdateService service = Robolectric.buildService(OtaUpdateService.class).create().get();
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "jobId", 203);

        assertTrue(service.onStartJob(params));

        ShadowJobService shadow = shadowOf(service);
        for (int i = 0; i < 100 && !shadow.getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadow.getIsJobFinished());
        assertTrue(shadow.getIsRescheduleNeeded());
    }
}
