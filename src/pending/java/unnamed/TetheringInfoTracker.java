package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser.WifiPowerOptimiserStatsCollectorTetheringInfoService;

import java.util.function.Consumer;

/** The class used to track the tethering status. */
public final class TetheringInfoTracker {

  /**
   * Shared instance, created on the first getInstance call and reused after that.
   */
  private static TetheringInfoTracker instance;

  private final ServiceApi monitor;
  public boolean tethered;

  private TetheringInfoTracker(Context context) {
    this.monitor =
        new ServiceApi(
            context,
            ServiceApiDescriptors.API,
            ServiceApiOptions.ZERO_OPTIONS,
            ServiceExecutor.INSTANCE);
    // Not initialized until the first setTethered call, even if that call reports false.
    this.tethered = false;
    this.initialized = false;

    // Starts the tethering info service before the status query is dispatched.
    context.startService(
        new Intent()
            .setComponent(
                new ComponentName(
                    context.getPackageName(),
                    WifiPowerOptimiserStatsCollectorTetheringInfoService.class.getName())));
    ApiClient client = monitor.client;
    ClientCall call = new ClientCall(client);
    ((ApiClientImpl) client).dispatcher.enqueue(0, call);
    PendingTask task = BuildInfo.submit(call, new TaskResultHandler());
    task.setCallback(new GeofenceErrorCallback(this, 3));
    task.setErrorCallback(new CallbackAdapter(2));
  }

  public static TetheringInfoTracker getInstance(Context context) {
    if (instance == null) {
      // The application context is used so the shared instance does not hold on to the caller's
      // context.
      instance = new TetheringInfoTracker(context.getApplicationContext());
    }
    return instance;
  }

  public Consumer listener;
  public boolean initialized;

  public final void setTethered(boolean tethered) {
    // Marked initialized on every call, including calls that do not change the value.
    initialized = true;

    // The listener hears only real changes. A repeated value is dropped here before it is logged.
    if (this.tethered == tethered) {
      return;
    }
    this.tethered = tethered;
    Consumer listener = this.listener;
    if (listener != null) {
      listener.accept(tethered);
    }
    android.util.Log.d(
        "WifiPowerOptimiserStatsCollectorTetheringInfo", "Update isTethered = " + this.tethered);
  }
}
