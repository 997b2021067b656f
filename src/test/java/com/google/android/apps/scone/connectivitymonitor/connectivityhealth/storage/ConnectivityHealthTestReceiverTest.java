package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Executors;

import com.google.android.apps.scone.SconeApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DbUtil;
import unnamed.FlagStore;
import unnamed.SatelliteComponent;
import unnamed.TypedSwitchFunction;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityHealthTestReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /** The call stats table's size as the test helper reports it: 220 bytes a row. */
    private long callStatsSize(ConnectivityHealthDatabase database) throws Exception {
        // Room refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(
                () -> (Long) DbUtil.queryScalar(database, true, false, new TypedSwitchFunction(17))).get();
    }

    @Test
    public void populateWithTestingToolsOnInsertsRowsForEachLevel() throws Exception {
        FlagStore.put("ConnectivityHealth__enable_testing_tools", true);
        // An empty retention policy: the default one does not parse here (its message layout is hidden).
        FlagStore.put("ConnectivityHealth__retention_policy", new byte[0]);
        ConnectivityHealthDatabase database = (ConnectivityHealthDatabase)
                ((SatelliteComponent) ((SconeApplication) app).getComponent()).databaseProvider.get();

        app.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.action.CH_POPULATE_DB")
                .setClass(app, ConnectivityHealthTestReceiver.class).putExtra("ch_populate_count", 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver writes on its executor.
        for (long deadline = System.currentTimeMillis() + 5000;
                callStatsSize(database) < 6 * 220 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }

        // Two rows for each of the three event levels.
        assertEquals(6 * 220, callStatsSize(database));
    }
}
