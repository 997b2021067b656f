package com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TetheringInfoTracker;

@RunWith(RobolectricTestRunner.class)
public class TetheringInfoReceiverTest {
    @Test
    public void tetheringUpdateReachesTheTracker() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.android.apps.scone.connectivitymonitor.action.UPDATE_IS_TETHERED");
        intent.putExtra("com.google.android.apps.scone.connectivitymonitor.extra.IS_TETHERED", true);
        new WifiPowerOptimiserStatsCollectorTetheringInfoReceiver().onReceive(app, intent);

        assertTrue(TetheringInfoTracker.getInstance(app).tethered);
    }
}
