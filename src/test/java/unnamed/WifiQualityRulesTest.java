/*
 * Checks InternetNetworkEvaluator.isWifiBad after a connected, validated WifiStatMonitor receives
 * one usability-stats report. At RSSI -85, a 3 Mbps link is judged bad and a 54 Mbps link is not.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.WifiUsabilityStatsEntryBuilder;

/** The internet network evaluator judges Wi-Fi by the link speed its usability stats report. */
@RunWith(RobolectricTestRunner.class)
public class WifiQualityRulesTest {
  /** Whether the evaluator judges Wi-Fi bad once a connected, validated network reports these stats. */
  private static boolean wifiBadAfter(int rssi, int linkSpeedMbps) {
    // The monitor's config is rebuilt as connected and validated before any stats arrive, so the
    // report is applied to a network in that state.
    WifiStatMonitor monitor = new WifiStatMonitor(null, null, null, new CqeEstimator((TrackerDependency) null));
    WifiQualityBuilder connected = new WifiQualityBuilder(monitor.config);
    connected.setDataNetworkConnected(true);
    connected.setDataNetworkValidated(true);
    monitor.config = connected.build();
    // The listener updates monitor.config, which is then handed to the evaluator directly; the
    // evaluator's other dependencies are left null.
    new WifiUsabilityStatsListener(monitor).onWifiUsabilityStats(1, true,
        WifiUsabilityStatsEntryBuilder.newBuilder().setRssi(rssi).setLinkSpeedMbps(linkSpeedMbps)
            .setTimeStampMillis(1000).build());
    InternetNetworkEvaluator evaluator = new InternetNetworkEvaluator(null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null);
    evaluator.wifiQuality = monitor.config;
    return evaluator.isWifiBad();
  }

  @Test
  public void aLinkBelowTheMinimumSpeedAtAWeakSignalIsBad() {
    assertTrue(wifiBadAfter(-85, 3));
    assertFalse(wifiBadAfter(-85, 54));
  }
}
