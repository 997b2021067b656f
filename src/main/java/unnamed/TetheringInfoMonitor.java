/*
 * Lazily created, process-wide record of whether the device is tethered. Construction builds a
 * FenceClient, starts the tethering info service by explicit component in this app's package, and
 * enqueues a QueuedRequest on the client's ApiCallManager. The awaited PhenotypeTask gets a
 * TetheringStatusCallback bound to this instance on success and an ErrorListener on failure.
 * setTethered stores each report, marks the monitor initialized and informs the optional listener
 * only when the value changes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser.WifiPowerOptimiserStatsCollectorTetheringInfoService;

import java.util.function.Consumer;

public final class TetheringInfoMonitor {
    public boolean initialized;
    private static TetheringInfoMonitor instance;
    public boolean tethered;
    private final FenceClient tetherCoordinator;
    public Consumer tetheringListener;

    private TetheringInfoMonitor(Context context) {
        ApiSettings settings = ApiSettings.DEFAULT;
        Object connectivityHelper = ServiceApiDescriptors.API;
        NoApiOptions options = NoApiOptions.INSTANCE;
        FenceClient fenceClient = new FenceClient(context, connectivityHelper, options, settings);
        this.tethered = false;
        this.initialized = false;
        this.tetherCoordinator = fenceClient;
        Intent serviceIntent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                WifiPowerOptimiserStatsCollectorTetheringInfoService.class.getName()));

        context.startService(serviceIntent);

        ApiCallManager apiManager = this.tetherCoordinator.apiManager;
        QueuedRequest request = new QueuedRequest(apiManager);
        apiManager.enqueue(request);
        PhenotypeTask phenotypeTask = ParcelCodec.awaitResult(request, new ResultDataExtractor(0));
        TetheringStatusCallback successCallback = new TetheringStatusCallback(this, 4);

        phenotypeTask.addSuccessListener(successCallback);
        phenotypeTask.addFailureListener(new ErrorListener(3));
    }

    /**
     * The application context is used so the singleton does not keep a shorter-lived context
     * alive. Only the first call constructs the instance, so later context arguments are ignored.
     */
    public static TetheringInfoMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new TetheringInfoMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public final void setTethered(boolean isTethered) {
        // This is set before the comparison, so even a report equal to the current value marks the
        // state as known. For example, a first report of false leaves tethered false and fires no
        // listener, but sets initialized.
        this.initialized = true;
        if (this.tethered != isTethered) {
            this.tethered = isTethered;
            Consumer consumer = this.tetheringListener;
            if (consumer != null) {
                consumer.accept(Boolean.valueOf(isTethered));
            }
            Log.d("WifiPowerOptimiserStatsCollectorTetheringInfo", "Update isTethered = " + this.tethered);
        }
    }
}
