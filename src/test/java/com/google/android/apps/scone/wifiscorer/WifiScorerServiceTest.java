/*
 * Builds WifiScorerService through create and startCommand with the START_SERVICE_OR_UPDATE_MODEL
 * action. It then posts one usability-stats entry through the shadow WifiManager, with RSSI -60,
 * 300 Mbps and timestamp 1000. The test expects the service to answer with at least one usability
 * score.
 */
package com.google.android.apps.scone.wifiscorer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.WifiUsabilityStatsEntryBuilder;

@RunWith(RobolectricTestRunner.class)
public class WifiScorerServiceTest {
    @Test
    public void startScoresWifiUsabilityReports() {
        Application app = RuntimeEnvironment.getApplication();
        // The telephony feature is declared before the service is built, so create and
        // startCommand already see it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        WifiScorerService service = Robolectric.buildService(WifiScorerService.class,
                new Intent("com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL"))
                .create().startCommand(0, 1).get();

        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        shadowOf(wifiManager).postUsabilityStats(1, true,
                WifiUsabilityStatsEntryBuilder.newBuilder().setRssi(-60).setLinkSpeedMbps(300).setTimeStampMillis(1000));
        // The posted report is handled on the service's looper, and idling that looper runs the
        // queued callback before the scores are read.
        shadowOf(service.looper).idle();

        assertFalse(shadowOf(wifiManager).getUsabilityScores().isEmpty());
    }
}
