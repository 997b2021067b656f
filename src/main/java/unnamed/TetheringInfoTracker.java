/*
 * Keeps one process-wide record of whether the device is tethering. Creating it starts the
 * tethering info service and enqueues a status request whose success result goes to
 * TetheringStatusCallback. setTethered stores each reported value and tells the listener only when
 * the value changes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser.WifiPowerOptimiserStatsCollectorTetheringInfoService;

import java.util.function.Consumer;

/** The class used to track the tethering status. */
public final class TetheringInfoTracker {

  /**
   * Created on the first getInstance call using the application context, not the caller's context.
   */
  private static TetheringInfoTracker instance;

  private final FenceClient monitor;
  public boolean tethered;

  private TetheringInfoTracker(Context context) {
    this.monitor =
        new FenceClient(
            context,
            ServiceApiDescriptors.API,
            NoApiOptions.INSTANCE,
            ApiSettings.DEFAULT);
    this.tethered = false;
    this.initialized = false;

    context.startService(
        new Intent()
            .setComponent(
                new ComponentName(
                    context.getPackageName(),
                    WifiPowerOptimiserStatsCollectorTetheringInfoService.class.getName())));
    ApiCallManager client = monitor.apiManager;
    QueuedRequest call = new QueuedRequest(client);
    client.enqueue(call);
    PhenotypeTask task = ParcelCodec.awaitResult(call, new ResultDataExtractor(0));
    task.addSuccessListener(new TetheringStatusCallback(this, 3));
    task.addFailureListener(new ErrorListener(3));
  }

  public static TetheringInfoTracker getInstance(Context context) {
    if (instance == null) {
      instance = new TetheringInfoTracker(context.getApplicationContext());
    }
    return instance;
  }

  public Consumer listener;
  public boolean initialized;

  public final void setTethered(boolean tethered) {
    // initialized becomes true on the first report, even one that matches the false default, so it
    // shows whether any status has arrived.
    initialized = true;

    if (this.tethered == tethered) {
      return;
    }
    this.tethered = tethered;
    Consumer listener = this.listener;
    if (listener != null) {
      // The listener sees only changes; a repeated value returns early, before the log line.
      listener.accept(tethered);
    }
    android.util.Log.d(
        "WifiPowerOptimiserStatsCollectorTetheringInfo", "Update isTethered = " + this.tethered);
  }
}
