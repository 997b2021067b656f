package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;
import com.google.android.apps.scone.satellite.pointingui.ui.sendfailed.SendFailedActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.userinactivity.UserInactivityActivity;

/**
 * Observer whose reaction to a new value is selected by the kind given at construction. The
 * pointing UI view binds its view model's values with kinds 0 to 9; the send-failed and
 * user-inactivity dialogs observe their dialog status (kinds 10 and 12) and the pointing step
 * (kinds 11 and 13), as the other pointing dialogs do through PointingUiCallback.
 */
public final class SwitchingObserver implements Observer {
    private final int kind;
    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Whether the satellite is connected decides the status title.
            case 6: {
                PointingUiView view = (PointingUiView) this.target;
                view.isSatelliteConnected = (Boolean) obj;
                view.updateStatusText();
                return;
            }
            // A terrestrial network shows the intermittent cellular scan snackbar.
            case 7: {
                PointingUiView view = (PointingUiView) this.target;
                view.isTerrestrialNetworkAvailable = (Boolean) obj;
                view.updateIntermittentCellularScanSnackbar();
                return;
            }
            case 8: {
                PointingUiView view = (PointingUiView) this.target;
                view.forceTitle = (Boolean) obj;
                view.updateStatusText();
                return;
            }
            // The dialog closes once it no longer needs to show. A dismissed dialog whose activity
            // is still alive is only reported.
            case 10: {
                int ordinal = ((DialogStatus) obj).ordinal();
                if (ordinal == 0) {
                    ((SendFailedActivity) this.target).finish();
                    return;
                }
                if (ordinal == 2) {
                    SendFailedActivity.logger.atWarning()
                            .log("should be dismissed but activity is still alive");
                }
                return;
            }
            case 12: {
                int ordinal = ((DialogStatus) obj).ordinal();
                if (ordinal == 0) {
                    ((UserInactivityActivity) this.target).finish();
                    return;
                }
                if (ordinal == 2) {
                    UserInactivityActivity.logger.atWarning()
                            .log("should be dismissed but activity is still alive");
                }
                return;
            }
            // The pointing step gives the dialog's screen orientation.
            case 11:
            case 13:
                ((Activity) this.target).setRequestedOrientation(((Integer) obj).intValue());
                return;
            // Kinds 0 to 5 and 9 (skip button, blocked, options, cellular scan, timeout, pointing
            // state and status text of the pointing UI view): nothing shows how the view applies
            // them.
            default:
                throw null;
        }
    }
}
