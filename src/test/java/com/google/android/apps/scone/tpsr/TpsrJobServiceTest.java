/*
 * Checks the age cutoff that TpsrJobService.onStartJob applies to a job whose transient extras
 * carry a start time under job_start_time. A job recorded 61 minutes earlier is refused with
 * false, and one recorded exactly 60 minutes earlier still starts and returns true. Both tests
 * take the start time from Robolectric's elapsed-realtime clock and then advance that shadow
 * clock, so the age the service sees is exact.
 */
package com.google.android.apps.scone.tpsr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TpsrJobServiceTest {
    @Test
    public void aJobStartedOverAnHourAgoIsDropped() throws Exception {
        TpsrJobService service = Robolectric.buildService(TpsrJobService.class).create().get();
        Bundle extras = new Bundle();
        extras.putLong("job_start_time", SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));

        // JobParameters offers no public constructor, so it is built by reflection and its
        // transientExtras field is set directly to carry the start time.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "transientExtras", extras);
        assertFalse(service.onStartJob(params));
    }

    @Test
    public void aJobStartedExactlyAnHourAgoStillRuns() {
        TpsrJobService service = Robolectric.buildService(TpsrJobService.class).create().get();
        // A no-op executor means accepting the job runs no real work; the first test needs no stub
        // because its job is refused.
        service.executor = command -> { };
        Bundle extras = new Bundle();
        extras.putLong("job_start_time", SystemClock.elapsedRealtime());
        // An age of exactly 60 minutes is accepted while 61 is refused, so the cutoff is strictly
        // greater than one hour.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(60));

        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "transientExtras", extras);
        assertTrue(service.onStartJob(params));
    }
}
