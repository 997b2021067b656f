package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.apps.scone.R;
import com.google.android.apps.scone.satellite.pointingui.ui.connectionstatusview.ConnectionStatusView;
import com.google.android.apps.scone.satellite.pointingui.ui.messagedeliveryview.MessageDeliveryView;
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
            // The no-connection flag, the datagram status and the signal quality are inputs of
            // the connection status view; the datagram status is the message delivery view's
            // message.
            case 1: {
                ConnectionStatusView statusView = ((View) this.target).findViewById(R.id.connection_status_view);
                statusView.isConnectionLost = (Boolean) obj;
                statusView.updateLayout();
                return;
            }
            case 4: {
                ModemTimeouts message = (ModemTimeouts) obj;
                MessageDeliveryView deliveryView = ((View) this.target).findViewById(R.id.message_delivery_view);
                deliveryView.message = message;
                deliveryView.updateLayout();
                TransferState transferState = TransferState.forNumber(message.intervalMs);
                ConnectionStatusView statusView = ((View) this.target).findViewById(R.id.connection_status_view);
                statusView.transferState = transferState == null ? TransferState.UNRECOGNIZED : transferState;
                statusView.updateLayout();
                return;
            }
            // The heading is the satellite's offset from where the device points, in the range the
            // viewport shows (PointingUiEventHandler2 17 holds it to viewportRange): its wrapped
            // azimuth is the viewport view's horizontal offset, its elevation the vertical one.
            case 5: {
                GeoPoint heading = (GeoPoint) obj;
                ViewportFrameLayout viewportView = ((View) this.target).findViewById(R.id.viewport_view);
                viewportView.offsetX = heading.latitude;
                viewportView.offsetY = heading.longitude;
                return;
            }
            case 9: {
                ConnectionStatusView statusView = ((View) this.target).findViewById(R.id.connection_status_view);
                statusView.signalStrength = (PointingSignalQuality) obj;
                statusView.updateLayout();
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
            // Kinds 0, 2 and 3 (skip button, options and cellular scan of the pointing UI view):
            // no code sets their values.
            default:
                throw null;
        }
    }
}
