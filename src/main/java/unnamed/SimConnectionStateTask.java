/*
 * Passes a precise data connection state change on to the per-SIM tracker of its subscription.
 * Only states whose APN type bitmask shares a bit with 0x11, and that have a subscription id, go
 * any further. The task marks whether that subscription is the manager's default data subscription
 * on transport type 1, looks up the subscription's tracker through the stats aggregator, and
 * queues a ConnectionStateListener on that tracker's serial executor. When no tracker exists, the
 * change is dropped.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.data.ApnSetting;

import java.util.Optional;

public final class SimConnectionStateTask implements Runnable {
  public final PdmEventManager eventManager;
  public final PreciseDataConnectionState connectionState;
  public final ConnectivityMonitorEventMetadata subscriptionInfo;

  public SimConnectionStateTask(PdmEventManager eventManager, PreciseDataConnectionState connectionState, ConnectivityMonitorEventMetadata subscriptionInfo) {
    this.eventManager = eventManager;
    this.connectionState = connectionState;
    this.subscriptionInfo = subscriptionInfo;
  }

  @Override
  public final void run() {
    PreciseDataConnectionState state = connectionState;
    ApnSetting apnSetting = state.getApnSetting();
    if (apnSetting != null && (apnSetting.getApnTypeBitmask() & 0x11) != 0) {
      // An absent id becomes -1, which ends the task.
      int subId = (Integer) subscriptionInfo.subscriptionId.orElse(-1);
      if (subId != -1) {
        PdmEventManager manager = eventManager;
        // Both must hold: the id equals defaultDataSubId, which BackgroundTask2 case 0 sets, and
        // the default transport type is 1.
        boolean isDefaultData = (subId == manager.defaultDataSubId) && (manager.defaultTransportType == 1);
        Optional tracker = manager.statsAggregator.findStats(subId);
        // The consumer only carries the state and the flag into the values read back from it
        // below.
        ConnectionStateConsumer consumer = new ConnectionStateConsumer(state, isDefaultData);
        if (tracker.isPresent()) {
          Object trackerValue = tracker.get();
          PreciseDataConnectionState changedState = consumer.state;
          boolean changedIsDefaultData = consumer.enabled;
          PerSimPdmEventTracker.logger
              .atFine()
              .withLogSite(
                  "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
                  "connectionStateChanged", 166, "PerSimPdmEventTracker.java")
              .logWithArg("connectionStateChanged: %s", changedState);
          PerSimPdmEventTracker simTracker = (PerSimPdmEventTracker) trackerValue;
          simTracker.serialExecutor.execute(
              new ConnectionStateListener(simTracker, changedState, changedIsDefaultData));
        }
      }
    }
  }
}
