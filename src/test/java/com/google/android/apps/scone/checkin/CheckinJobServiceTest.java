/*
 * Runs the check-in job service as the job scheduler would and checks how the
 * Checkin__statsd_checkin_interval_hours flag decides whether a next job is pending under id 3890.
 * Flags go into FlagStore before the service is built and are cleared after each test, so values
 * never carry over. The first test starts the job through onStartJob and polls for completion,
 * because the work finishes after that call returns. The other two run a DeferredTask inline, so
 * it finishes or throws before the assertions run.
 */
package com.google.android.apps.scone.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import unnamed.DeferredTask;
import unnamed.FlagStore;

/** The check-in job, started as the job scheduler starts it. */
@RunWith(RobolectricTestRunner.class)
public class CheckinJobServiceTest {
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void checkinSchedulesTheNextOneAfterTheIntervalAndFinishes() throws Exception {
    FlagStore.put("Checkin__statsd_checkin_interval_hours", 24L);
    CheckinJobService service = Robolectric.buildService(CheckinJobService.class).create().get();
    // onStartJob returning true tells the scheduler the job keeps running after the call and will
    // report its own finish later.
    assertTrue(service.onStartJob(ReflectionHelpers.callConstructor(JobParameters.class)));
    // Polls at most 100 times, 50 ms apart, about five seconds in all.
    for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
      Thread.sleep(50);
    }
    assertTrue(shadowOf(service).getIsJobFinished());
    JobInfo next = service.getSystemService(JobScheduler.class).getPendingJob(3890);
    // 24 hours becomes 24 × 3600 × 1000 = 86,400,000 ms of minimum latency.
    assertEquals(24L * 3600 * 1000, next.getMinLatencyMillis());
  }

  @Test
  public void aZeroIntervalFinishesWithoutSchedulingTheNextCheckin() {
    FlagStore.put("Checkin__statsd_checkin_interval_hours", 0L);
    CheckinJobService service = Robolectric.buildService(CheckinJobService.class).create().get();
    // Running the task on the test thread makes the finish synchronous, so no polling is needed
    // here.
    new DeferredTask(service, ReflectionHelpers.callConstructor(JobParameters.class), 18).run();
    assertTrue(shadowOf(service).getIsJobFinished());
    assertNull(service.getSystemService(JobScheduler.class).getPendingJob(3890));
  }

  @Test
  public void aMepStateBeyondIntFailsBeforeReportingOrScheduling() {
    // 1 << 32 is 4,294,967,296, one past the int range; the ArithmeticException below must stop
    // the task before it finishes the job or schedules the next one.
    FlagStore.put("Euicc__mep_state", 1L << 32);
    FlagStore.put("Checkin__statsd_checkin_interval_hours", 24L);
    CheckinJobService service = Robolectric.buildService(CheckinJobService.class).create().get();
    DeferredTask task = new DeferredTask(service, ReflectionHelpers.callConstructor(JobParameters.class), 18);
    assertThrows(ArithmeticException.class, task::run);
    assertFalse(shadowOf(service).getIsJobFinished());
    assertNull(service.getSystemService(JobScheduler.class).getPendingJob(3890));
  }
}
