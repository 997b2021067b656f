package com.google.android.apps.scone.cbrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CbsdInfoClient;
import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class CbrsComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cbsdMapChangeJobWatchesTheMapAgain() {
        Robolectric.buildService(CbsdInfoObserver.class).create().get()
                .onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(221461368);
        assertEquals(CbsdInfoClient.CBSD_MAP_URI, job.getTriggerContentUris()[0].getUri());
    }

    @Test
    public void loggingJobLogsItsEmptyEventAndCountsTheRun() throws Exception {
        FlagStore.put("Cbrs__enable_event_logging", true);
        int runs = CbrsLoggingJobService.jobState;
        Robolectric.buildService(CbrsLoggingJobService.class).create().get()
                .onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        for (int i = 0; i < 100 && CbrsLoggingJobService.jobState == runs; i++) {
            Thread.sleep(50);
        }
        assertEquals(runs + 1, CbrsLoggingJobService.jobState);
        FlagStore.clear();
    }

    @Test
    public void insertIntoTheProviderTellsCbsdMapWatchers() {
        CbsdContentProvider provider = Robolectric.setupContentProvider(CbsdContentProvider.class, "com.google.android.apps.scone");
        provider.insert(CbsdInfoClient.CBSD_MAP_URI, new ContentValues());

        assertTrue(shadowOf(app.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(n -> n.uri.equals(CbsdInfoClient.CBSD_MAP_URI)));
    }
}
