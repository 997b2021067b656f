package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.apps.scone.R;
import com.google.android.apps.scone.satellite.pointingui.ui.connectionstatusview.ConnectionStatusView;
import com.google.android.apps.scone.satellite.pointingui.ui.messagedeliveryview.MessageDeliveryView;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingview.PointingView;

/**
 * Observer the pointing UI view (the target) binds the satellite connection state with. The state
 * is an input of each of its three child views, which are updated with it.
 */
public final class ConnectionObserver implements Observer {
    public final Object target;

    public ConnectionObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        SatelliteConnectionState state = (SatelliteConnectionState) obj;
        View view = (View) this.target;
        ConnectionStatusView connectionStatusView = view.findViewById(R.id.connection_status_view);
        connectionStatusView.satelliteConnectionState = state;
        connectionStatusView.updateLayout();
        MessageDeliveryView messageDeliveryView = view.findViewById(R.id.message_delivery_view);
        messageDeliveryView.connectionState = state;
        messageDeliveryView.updateLayout();
        PointingView pointingView = view.findViewById(R.id.pointing_view);
        pointingView.connectionState = state;
        pointingView.updateGestureView(state, pointingView.uiState);
        pointingView.updatePointingArea(state, pointingView.uiState);
    }
}
