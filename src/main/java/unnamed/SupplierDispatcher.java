/*
 * Supplies a value chosen by kind from source: a config fetch future, the result of
 * getPreferredDataSubId, or a region access configuration future built through
 * CallbackToFutureAdapter. It can also supply an asynchronous pointing UI fragment task, or a
 * WindowManager for the default display.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.WindowManager;

import java.util.Optional;

import java.util.function.Supplier;

public final class SupplierDispatcher implements Supplier {
    public final Object source;
    /**
     * Picks the branch of get; any value other than 0 to 3 takes the WindowManager branch, which
     * casts source to PointingUiViewModel.
     */
    private final int kind;

    @Override
    public final Object get() {
    int i = this.kind;
    switch (i) {
        case 0:
            return ((SatelliteConfigLoader) this.source).fetchAsync();
        case 1:
            return ((DataSwitchHandler) this.source).getPreferredDataSubId();
        case 2:
        ((LogRecord) ((LogRecord) FrameworkRegionConfigProvider.LOG.atFine().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "getRegionConfigInternal", 91, "FrameworkRegionConfigProviderImpl.java")).log("Calling requestSatelliteAccessConfigurationForCurrentLocation");
            // The future completes when AccessConfigTask kind 2 sets the completer it receives;
            // source is passed on uncast.
            return CallbackToFutureAdapter.getFuture(new AccessConfigTask(this.source, 2));
        case 3:
            // source serves twice here: as the task's argument, and, cast to PointingUiFragment,
            // as the owner of the executor the task runs on.
            return FutureUtils.submitAsync(new MultiTaskRunnable2(this.source, 13), ((PointingUiFragment) this.source).executor);
        default:
                PointingUiViewModel pointingUiHost = (PointingUiViewModel) this.source;
                Context context = pointingUiHost.context;
                // Display 0 is the default display. Each call builds a new window context and
                // overwrites the cachedWindowManager.
                WindowManager windowManager = context.createDisplayContext(context.getSystemService(DisplayManager.class).getDisplay(0)).createWindowContext(2, null).getSystemService(WindowManager.class);
                pointingUiHost.cachedWindowManager = Optional.of(windowManager);
                return windowManager;
    }
    }

    public SupplierDispatcher(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
