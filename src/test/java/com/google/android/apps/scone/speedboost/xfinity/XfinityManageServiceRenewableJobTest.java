/*
 * Runs XfinityManageServiceRenewableJob with its renewal flag on and no subscription given to
 * Robolectric. It checks that the job finishes by itself without asking to be rescheduled.
 */
package com.google.android.apps.scone.speedboost.xfinity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class XfinityManageServiceRenewableJobTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void renewalWithoutAnXfinitySimFinishesWithoutRetry() throws Exception {
        FlagStore.put("SpeedBoost__xfinity_renewal_job_enabled", true);
        XfinityManageServiceRenewableJob job = Robolectric.buildService(XfinityManageServiceRenewableJob.class).create().get();
        // ReflectionHelpers builds the JobParameters and sets its extras field. ipv4_address is
        // the same extra SSBServiceTest reads from the renewal job it schedules.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("ipv4_address", "192.0.2.1");
        extras.putString("ipv6_address", "2001:db8::1");
        ReflectionHelpers.setField(params, "extras", extras);

        // true means the job keeps running after onStartJob returns and reports its end later
        // through jobFinished.
        assertTrue(job.onStartJob(params));
        // Polls at most 100 times, 50 ms apart, about five seconds in all. Unlike the registration
        // job test, it does not idle the main looper between sleeps.
        for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        // getIsRescheduleNeeded returns the reschedule flag passed to jobFinished, so false means
        // the job ended without a retry.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
    }
}
