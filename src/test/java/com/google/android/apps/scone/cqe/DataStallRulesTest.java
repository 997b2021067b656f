/*
 * Builds a DataStallReceiver2 over a CqeService that is never started, with the service's handler
 * on the main looper. Each stall intent's work then runs when the main looper is idled, and its
 * effect shows in two Settings.Global strings. The stats helper packs signal strength,
 * registration state and internet link status into the extra bundle. The last test instead starts
 * the service for real and sends the broadcast through the app. It idles both the main looper and
 * the service's own handler thread before reading the result.
 */
package com.google.android.apps.scone.cqe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CqeEstimator;
import unnamed.DataStallReceiver2;

/**
 * A data stall report sets the DSRM durations by the network it describes and resets the DSRM
 * actions. The service's handler and estimator are set as its onCreate sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStallRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CqeService service = new CqeService();
    private DataStallReceiver2 receiver;

    @Before
    public void setUp() {
        // Because this handler is on the main looper, idling that looper in stall runs whatever
        // the receiver posts to it.
        service.handler = new Handler(Looper.getMainLooper());
        service.connectivityMonitor = new CqeEstimator(app);
        receiver = new DataStallReceiver2(service);
    }

    private String setting(String name) {
        return Settings.Global.getString(app.getContentResolver(), name);
    }

    private void stall(Bundle stats) {
        Intent intent = new Intent("android.intent.action.DATA_STALL_DETECTED");
        if (stats != null) {
            intent.putExtra("EXTRA_DSRS_STATS_BUNDLE", stats);
        }
        receiver.onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle stats(int signal, int regState, int link) {
        Bundle b = new Bundle();
        b.putInt("SignalStrength", signal);
        b.putInt("NetworkRegState", regState);
        b.putInt("InternetLinkStatus", link);
        return b;
    }

    @Test
    public void badNetworkGetsLongDurationsAndAGoodOneTheDefaults() {
        // Signal 1 is not enough.
        stall(stats(1, 1, 2));
        assertEquals("44000,56000,18000,37000,0", setting("dsrm_duration_millis"));
        // Signal 2, registration 1 and link 2 give the default durations. Signal 1, registration 0
        // or link 1 each give the long ones.
        stall(stats(2, 1, 2));
        assertEquals("27000,39000,180000,20000,0", setting("dsrm_duration_millis"));
        // Not registered or no internet link is bad again.
        stall(stats(2, 0, 2));
        assertEquals("44000,56000,18000,37000,0", setting("dsrm_duration_millis"));
        stall(stats(2, 1, 2));
        // The previous line puts the defaults back first, so that here only the link status moves
        // the durations back to the long string.
        stall(stats(2, 1, 1));
        assertEquals("44000,56000,18000,37000,0", setting("dsrm_duration_millis"));
    }

    @Test
    public void stallWithoutStatsOnlyResetsTheActions() {
        // With no bundle, the durations stay unset, but the enabled-actions list is still written.
        stall(null);
        assertNull(setting("dsrm_duration_millis"));
        // Without the APN helper the cleanup action is never skipped.
        assertEquals("true,true,false,true,true", setting("dsrm_enabled_actions"));
    }

    @Test
    public void otherActionsAreIgnored() {
        // This bundle would give long durations under the stall action. Under any other action
        // nothing is written, not even the actions list.
        receiver.onReceive(app, new Intent("android.intent.action.OTHER")
                .putExtra("EXTRA_DSRS_STATS_BUNDLE", stats(1, 1, 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(setting("dsrm_enabled_actions"));
    }

    @Test
    public void startedServicePutsTheDefaultsInPlaceAndTakesStallReportsOnItsThread() {
        // The long durations are put in first, so the check after create shows onCreate replacing
        // them with the defaults.
        Settings.Global.putString(app.getContentResolver(), "dsrm_duration_millis", "44000,56000,18000,37000,0");
        CqeService started = Robolectric.buildService(CqeService.class, new Intent()).create().get();
        assertEquals("27000,39000,180000,20000,0", setting("dsrm_duration_millis"));
        assertEquals("true,true,false,true,true", setting("dsrm_enabled_actions"));

        app.sendBroadcast(new Intent("android.intent.action.DATA_STALL_DETECTED").putExtra("EXTRA_DSRS_STATS_BUNDLE", stats(1, 1, 2)));
        shadowOf(Looper.getMainLooper()).idle();
        // A report sent through the app is handled on the started service's own handler thread, so
        // that looper must be idled as well as the main one.
        shadowOf(started.handlerThread.getLooper()).idle();
        assertEquals("44000,56000,18000,37000,0", setting("dsrm_duration_millis"));
    }
}
