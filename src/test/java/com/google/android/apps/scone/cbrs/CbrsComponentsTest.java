/*
 * Runs four CBRS pieces once each and checks their side effects. The map observer schedules a
 * content-triggered job, and the logging job bumps a static run count. The provider notifies
 * watchers of the CBSD map URI, and the network manager records a Wi-Fi connection time in shared
 * preferences. Work off the test thread is polled for up to five seconds.
 */
package com.google.android.apps.scone.cbrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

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
        // onStartJob schedules job 221461368 again, with the CBSD map URI as its content trigger.
        Robolectric.buildService(CbsdInfoObserver.class).create().get()
                .onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(221461368);
        assertEquals(CbsdInfoClient.CBSD_MAP_URI, job.getTriggerContentUris()[0].getUri());
    }

    @Test
    public void loggingJobLogsItsEmptyEventAndCountsTheRun() throws Exception {
        FlagStore.put("Cbrs__enable_event_logging", true);
        // The run count is static and shared with earlier runs, so the test reads it first and
        // expects exactly one more.
        int runs = CbrsLoggingJobService.jobState;
        Robolectric.buildService(CbrsLoggingJobService.class).create().get()
                .onStartJob(ReflectionHelpers.callConstructor(JobParameters.class));

        for (int i = 0; i < 100 && CbrsLoggingJobService.jobState == runs; i++) {
            Thread.sleep(50);
        }
        assertEquals(runs + 1, CbrsLoggingJobService.jobState);
        // This class has no @After, so the override is cleared at the end of the test.
        FlagStore.clear();
    }

    @Test
    public void insertIntoTheProviderTellsCbsdMapWatchers() {
        CbsdContentProvider provider = Robolectric.setupContentProvider(CbsdContentProvider.class, "com.google.android.apps.scone");
        // Inserting even empty values notifies observers of the map URI.
        provider.insert(CbsdInfoClient.CBSD_MAP_URI, new ContentValues());

        assertTrue(shadowOf(app.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(n -> n.uri.equals(CbsdInfoClient.CBSD_MAP_URI)));
    }

    @Test
    public void networkManagerRemembersWhenWifiComesUp() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        Robolectric.buildService(CbrsNetworkManagerService.class).create().startCommand(0, 1);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Every network callback the manager registered is told the active network became
        // available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }

        SharedPreferences prefs = app.getSharedPreferences("CBRS_SHARED_PREFS", 0);
        // Zero means no time has been recorded yet; the poll waits up to five seconds.
        for (int i = 0; i < 100 && prefs.getLong("LAST_WIFI_CONNECTED_TIME", 0L) == 0L; i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getLong("LAST_WIFI_CONNECTED_TIME", 0L) > 0L);
    }
}
