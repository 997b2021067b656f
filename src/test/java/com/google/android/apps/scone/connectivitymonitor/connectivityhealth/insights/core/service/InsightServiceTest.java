/*
 * Binds InsightService with test mode and insights enabled, and checks that one health-report
 * request gets exactly one answer, a report. The listener records every callback, success or
 * error, in results and counts down a latch of one. The test waits on that latch, then checks both
 * how many answers came and what kind they were. While it waits, the main looper is idled again
 * and again so work the service posts to it runs.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FlagStore;
import unnamed.InsightResultListener;
import unnamed.InsightServiceImpl;

@RunWith(RobolectricTestRunner.class)
public class InsightServiceTest {
    /**
     * Holds the report bytes on success or the Integer code on error, so the byte[] cast below
     * throws if an error arrived.
     */
    private final List<Object> results = new ArrayList<>();
    private final CountDownLatch answered = new CountDownLatch(1);
    private final InsightResultListener listener = new InsightResultListener() {
        @Override public void onSuccess(byte[] report) { results.add(report); answered.countDown(); }
        @Override public void onError(int errorCode) { results.add(errorCode); answered.countDown(); }
    };

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void aBoundClientGetsAReportFromTheGenerators() throws Exception {
        FlagStore.put("ConnectivityHealth__enable_test_mode", true);
        FlagStore.put("ConnectivityHealth__enable_connectivity_insights", true);
        // The serialized defaults of these messages need their hidden field info: empty ones instead
        // (test mode skips the allowlist).
        FlagStore.put("ConnectivityHealth__connectivity_health_permission_config", new byte[0]);
        FlagStore.put("ConnectivityHealth__insight_system_config", new byte[0]);
        Intent intent = new Intent();
        // bind() runs onBind through the controller; onBind is called again here to get a binder
        // object the test can call.
        InsightService service = Robolectric.buildService(InsightService.class, intent).create().bind().get();
        InsightServiceImpl binder = (InsightServiceImpl) service.onBind(intent);

        binder.getConnectivityHealthReport(new byte[0], listener);
        // The report comes from the orchestrator's executor; the main looper runs what it posts.
        for (long deadline = System.currentTimeMillis() + 30000;
                !answered.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one callback arrived, so the listener was not answered twice.
        assertEquals(1, results.size());
        assertNotNull((byte[]) results.get(0));
    }
}
