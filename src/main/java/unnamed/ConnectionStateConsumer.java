/*
 * Forwards one precise data connection state and flag to a per-SIM tracker: accept logs the state
 * at verbose level, then queues a ConnectionStateListener on that tracker's serial executor, so
 * the handling runs there and not on the calling thread.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConnectionStateConsumer implements Consumer {
  public final PreciseDataConnectionState state;
  public final boolean enabled;

  public ConnectionStateConsumer(PreciseDataConnectionState state, boolean enabled) {
    this.state = state;
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object obj) {
    // Throws ClassCastException unless the argument is a PerSimPdmEventTracker.
    PerSimPdmEventTracker perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
    PerSimPdmEventTracker.LOGGER.atVerbose()
        .withLogSite(
            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
            "connectionStateChanged", 166, "PerSimPdmEventTracker.java")
        .log("connectionStateChanged: %s", this.state);
    perSimPdmEventTracker.serialExecutor.execute(
        new ConnectionStateListener(perSimPdmEventTracker, this.state, this.enabled));
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
