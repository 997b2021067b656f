package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

/**
 * Restarts the pointing UI after the system restarted its service and satellite mode was found
 * enabled: the service does what a normal start does (foreground notification, then the view model
 * and overlay observers). The callback's target is the service.
 */
final class PointingUiRestartTask implements Runnable {
    private final SatelliteCallback callback;

    /** The int only tells this constructor apart (the only caller passes 14). */
    PointingUiRestartTask(SatelliteCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PointingUiService service = (PointingUiService) this.callback.target;
        service.showForegroundNotification();
        // observeOverlayState reads the view model observeViewModel sets up.
        service.observeViewModel();
        service.observeOverlayState();
    }
}
