/*
 * Maps a supplier type code to one of five value sources, and casts the stored source object to
 * the type that code expects. Type 0 loads the status from a PersistentLoggingHelper and type 1
 * asks a DataSwitchHandler for the preferred data subscription. Type 2 logs the current-location
 * satellite access request and then builds a callback-backed future. Type 3 submits a task on the
 * PointingUiFragment's executor, and every other code builds a WindowManager and caches it on the
 * PointingUiViewModel.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.WindowManager;

import java.util.Optional;

import java.util.function.Supplier;

/** Supplier whose source of values is selected by the supplier type given at construction. */
public final class DelegatingSupplier implements Supplier {
    private final int supplierType;
    public final Object source;

    public DelegatingSupplier(Object obj, int i) {
        this.supplierType = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // If the type code and the source object do not match, the ClassCastException comes when
        // get runs, not at construction.
        int i = this.supplierType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        PointingUiViewModel pointingUiViewModel = (PointingUiViewModel) this.source;
                        Context context = pointingUiViewModel.context;
                        // Display 0 is looked up through DisplayManager and wrapped in a window
                        // context. The resulting WindowManager is stored in cachedWindowManager
                        // before it is returned, so the cache always holds the last one built.
                        WindowManager windowManager = context.createDisplayContext(((DisplayManager) context.getSystemService(DisplayManager.class)).getDisplay(0)).createWindowContext(2, null).getSystemService(WindowManager.class);
                        pointingUiViewModel.cachedWindowManager = Optional.of(windowManager);
                        return windowManager;
                    }
                    return kox.r(new MultiTaskRunnable2(this.source, 13), ((PointingUiFragment) this.source).executor);
                }
                FrameworkRegionConfigProviderImpl.LOGGER.atConfig().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl", "getRegionConfigInternal", 91, "FrameworkRegionConfigProviderImpl.java").log("Calling requestSatelliteAccessConfigurationForCurrentLocation");
                return CallbackToFutureAdapter.getFuture(new SatelliteAsyncTask(this.source, 3));
            }
            return ((DataSwitchHandler) this.source).getPreferredDataSubId();
        }
        return ((PersistentLoggingHelper) this.source).loadStatus();
    }
}
