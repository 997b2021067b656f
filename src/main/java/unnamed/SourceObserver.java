package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer whose reaction to a new value is selected by the kind given at construction. The
 * pointing UI view model adds it as a source observer of its mediator values: each kind recomputes
 * the mediator value it was added to from the view model's current values.
 */
public final class SourceObserver implements Observer {
    private final int kind;
    public final Object target;

    public SourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        PointingUiViewModel viewModel = (PointingUiViewModel) this.target;
        switch (this.kind) {
            // The heading is recomputed from the own location and the satellite direction.
            case 17:
                viewModel.updateSatelliteDirection();
                return;
            // Compass accuracy, compass-calibration dismissed and modem state.
            case 18:
            case 19:
            case 20:
                viewModel.updateCompassCalibrationDialogStatus();
                return;
            // The view model derives datagramStatus, noConnectionFlag and modemReady with
            // ViewEventHandler 13 to 15, their twins.
            default:
                throw null;
        }
    }
}
