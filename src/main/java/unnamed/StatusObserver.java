package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer whose reaction to a new value is selected by the kind given at construction. The
 * pointing UI view model adds it as a source observer of its mediator values: each kind recomputes
 * the mediator value it was added to from the view model's current values.
 */
public final class StatusObserver implements Observer {
    private final int kind;
    public final Object target;

    public StatusObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Observer without a captured target; none of its kinds is known. */
    public StatusObserver(int kind) {
        this.kind = kind;
        this.target = null;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.target == null) {
            // The pointing UI service observes the compass calibration status with kind 1. It
            // captures nothing, so it reaches no state to change: it only keeps the status
            // observed while the service runs (the dialogs follow activeDialog).
            return;
        }
        PointingUiViewModel viewModel = (PointingUiViewModel) this.target;
        switch (this.kind) {
            // The heading is recomputed from the satellite direction and the own location.
            case 6:
                viewModel.updateSatelliteDirection();
                return;
            // The heading error changed.
            case 1:
                viewModel.updateCompassCalibrationDialogStatus();
                return;
            // No-touch-area dismissed, device aligned, modem state and signal quality.
            case 0:
            case 2:
            case 3:
            case 4:
                viewModel.updateNoTouchAreaDialogStatus();
                return;
            // Fold state and modem state.
            case 7:
            case 8:
                viewModel.updateUnfoldDialogStatus();
                return;
            // Fold state, rotation state and modem state.
            case 9:
            case 10:
            case 11:
                viewModel.updateRotateDialogStatus();
                return;
            // Demo mode, user-inactivity dismissed, modem state and datagram state.
            case 12:
            case 13:
            case 14:
            case 15:
                viewModel.updateUserInactivityDialogStatus();
                return;
            // Send-failed dismissed and datagram state.
            case 16:
            case 18:
                viewModel.updateSendFailedDialogStatus();
                return;
            // The unfold and rotate dialog statuses.
            case 19:
            case 20:
                viewModel.updateActiveDialog();
                return;
            // The view model derives modemOn and satelliteSignalAvailable with
            // PointingUiEventHandler2 4 and 17, their twins.
            default:
                throw null;
        }
    }
}
