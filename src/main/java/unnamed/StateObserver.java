package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer whose reaction to a new value is selected by the kind given at construction. The
 * pointing UI view model adds it as a source observer of its mediator values: each kind recomputes
 * the mediator value it was added to from the view model's current values.
 */
public final class StateObserver implements Observer {
    private final int kind;
    public final Object target;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        PointingUiViewModel viewModel = (PointingUiViewModel) this.target;
        switch (this.kind) {
            // Compass calibration, no-touch-area, user-inactivity and send-failed statuses.
            case 0:
            case 1:
            case 2:
            case 3:
                viewModel.updateActiveDialog();
                return;
            // Signal availability and the displayed signal strength.
            case 5:
            case 6:
                viewModel.updateSignalQuality();
                return;
            // Fold state and rotation state.
            case 7:
            case 9:
                viewModel.updateDeviceAligned();
                return;
            // Modem state, heading, device aligned and the no-connection flag.
            case 8:
            case 10:
            case 11:
            case 12:
                viewModel.updateSatelliteConnectionState();
                return;
            // Signal availability and the connection state.
            case 13:
            case 14:
                viewModel.updateIsConnecting();
                return;
            // Kind 4 (pointingStep from the fold state) is ViewEventHandler's: the view model adds that.
            default:
                throw null;
        }
    }
}
