package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

/**
 * A step of the pointing UI activity run on its main executor, chosen by kind. Kind 9 is the
 * overlay path taken when the fullscreen UI cannot be shown: it starts the pointing UI service in
 * the foreground and binds it through the activity's connection, which shows the overlay window
 * once connected and unbinds again. No caller shows another kind.
 */
public final class ActivityTask implements Runnable {
    private final int kind;
    public final Object target;

    public ActivityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                PointingUiActivity activity = (PointingUiActivity) target;
                Intent intent = new Intent(activity, PointingUiService.class);
                activity.startForegroundService(intent);
                activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
                return;
            }
            default:
                throw null;
        }
    }
}
