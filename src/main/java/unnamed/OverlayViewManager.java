/*
 * Holds what the draggable overlay uses: a context, a controller, a scheduler, a logger, the
 * Intent and four ints for drag tracking. A static helper fades a view out over a flag-configured
 * duration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Holds the state of the draggable overlay view. */
public final class OverlayViewManager {
    public static final kko LOGGER =
            kko.m("com/google/android/apps/scone/satellite/pointingui/ui/overlayview/OverlayViewManager");
    public static final kko logger = LOGGER;

    /**
     * Fades alpha to 0 over fadeOutDurationMillis. When the fade ends, it runs MultiTaskRunnable2
     * with the view and code 19.
     */
    public static void fadeOutAndRemove(View view) {
        view.animate()
                .alpha(0.0f)
                .setDuration(
                        FeatureFlags3.getSatelliteFlags()
                                .fadeOutDurationMillis())
                .withEndAction(new MultiTaskRunnable2(view, 19));
    }

    public final Context context;
    public final PointingUiController pointingController;
    public final CbrsFactory scheduler;
    public final PointingUiLogger stateStore;
    public final Intent intent;

    /**
     * Written by DragTouchListener on ACTION_DOWN and read on later move and up events. The layout
     * pair holds window-parameter coordinates and the raw pair holds screen touch coordinates.
     */
    public int startLayoutX;
    public int startLayoutY;
    public int startRawX;
    public int startRawY;

    public OverlayViewManager(Context context, PointingUiController pointingController,
                              Intent intent, CbrsFactory scheduler, PointingUiLogger stateStore) {
        this.context = context;
        this.pointingController = pointingController;
        this.intent = intent;
        this.scheduler = scheduler;
        this.stateStore = stateStore;
    }

    public final int getPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
