/*
 * A Binder holding a PointingUiService whose two methods log a line and then submit a
 * MultiTaskRunnable2 for that service to the service's executor, returning the resulting future so
 * callers can follow completion.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

public final class PointingUiBinder extends Binder implements IBinder
{
    final PointingUiService service;
    
    public PointingUiBinder(final PointingUiService service) {
        this.service = service;
    }
    
    public final ListenableFuture hideOverlay() {
        PointingUiService.logger.atInfo().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$PointingUiBinder", "hideOverlay", 105, "PointingUiService.java").log("hide overlay window");
        final PointingUiService service = this.service;
        return FutureUtils2.submit((Runnable) new MultiTaskRunnable2(service, 16), service.executor);
    }
    
    public final ListenableFuture showOverlay() {
        PointingUiService.logger.atInfo().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$PointingUiBinder", "showOverlay", 98, "PointingUiService.java").log("show overlay window");
        final PointingUiService service = this.service;
        // Differs from hideOverlay only in the log text and the task code given to
        // MultiTaskRunnable2.
        return FutureUtils2.submit((Runnable) new MultiTaskRunnable2(service, 15), service.executor);
    }
}
