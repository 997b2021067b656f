/*
 * Starts DataHealthService and CallHealthService under Robolectric with the flags they need, and
 * checks their bound interfaces. Each test sets an empty permission config before creating a
 * service. The data-health test checks that, with the call-metrics flag on, the service keeps
 * running and returns a DataHealthBinder. The call-health test sends an empty request to
 * getLastCallStats and waits for the error callback. It then finds the logged atom with id 210754
 * and reads its last fields straight from the raw bytes.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.CallHealthService;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.DataHealthService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatsLog;

import unnamed.CallHealthServiceImpl;
import unnamed.DataHealthBinder;
import unnamed.FlagStore;
import unnamed.LastCallStatsCallback;

@RunWith(RobolectricTestRunner.class)
public class HealthServicesTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /** The default permission config does not parse here (its message layout is hidden): use an empty one. */
    private static void emptyPermissionConfig() {
        FlagStore.put("ConnectivityHealth__connectivity_health_permission_config", new byte[0]);
    }

    @Test
    public void dataHealthStartsWithCallMetricsFlagAndServesItsBinder() {
        FlagStore.put("ConnectivityHealth__enable_personalised_call_metrics", true);
        emptyPermissionConfig();
        // Same for the Wi-Fi thresholds: an empty config keeps the built-in defaults.
        FlagStore.put("ConnectivityHealth__wifi_signal_level_thresholds_config", new byte[0]);
        // create then startCommand runs onCreate and onStartCommand in the order the system would.
        ServiceController<DataHealthService> c =
                Robolectric.buildService(DataHealthService.class, new Intent()).create().startCommand(0, 1);
        IBinder binder = c.get().onBind(new Intent());
        assertTrue(binder instanceof DataHealthBinder);
        assertFalse(shadowOf(c.get()).isStoppedBySelf());
    }

    @Test
    public void aFailedLastCallStatsQueryRecordsItsFailureMetric() throws Exception {
        FlagStore.put("ConnectivityHealth__enable_insight_merging", true);
        FlagStore.put("ConnectivityHealth__enable_test_mode", true);
        emptyPermissionConfig();
        CallHealthService service = Robolectric.buildService(CallHealthService.class, new Intent()).create().startCommand(0, 1).get();
        CallHealthServiceImpl binder = (CallHealthServiceImpl) service.onBind(new Intent());
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Completes with the error code, or with null on success, which then fails the equality
        // check below.
        CompletableFuture<Integer> error = new CompletableFuture<>();

        binder.getLastCallStats(new byte[0], new LastCallStatsCallback() {
            @Override public void onSuccess(byte[] result) { error.complete(null); }
            @Override public void onError(int errorCode) { error.complete(errorCode); }
            @Override public IBinder asBinder() { return null; }
        });

        // The empty request must end in error code 3 within ten seconds.
        assertEquals(Integer.valueOf(3), error.get(10, TimeUnit.SECONDS));
        // The API execution atom ends with six typed ints: client source, health module, API name,
        // latency, result status, failure code.
        ShadowStatsLog.StatsLogItem atom = null;
        // The atom may be logged after the callback, so the log is searched every 20 ms for up to
        // ten seconds.
        for (long deadline = System.currentTimeMillis() + 10000; atom == null && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
            atom = ShadowStatsLog.getStatsLogs().stream().filter(item -> item.atomId() == 210754).findFirst().orElse(null);
        }
        ByteBuffer fields = ByteBuffer.wrap(atom.bytes()).order(ByteOrder.LITTLE_ENDIAN);
        // Each typed int takes five bytes, a type byte then four little-endian bytes, so counting
        // back from the end the six values start at end-29, -24, -19, -14, -9 and -4; health
        // module and latency are left unchecked.
        int end = atom.numBytes();
        assertEquals(0, fields.getInt(end - 29)); // CONNECTIVITY_HEALTH_CLIENT_SOURCE_UNKNOWN
        assertEquals(8, fields.getInt(end - 19)); // last call stats (API code 10)
        assertEquals(2, fields.getInt(end - 9)); // failure
        assertEquals(1, fields.getInt(end - 4)); // internal error
    }
}
