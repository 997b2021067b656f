/*
 * Receives screen and battery callbacks. Each one logs a readable name, stores the raw code on the
 * evaluator and raises a matching event through evaluateEvent.
 */
package unnamed;

import android.util.Log;

final class StateChangeListener extends ModemUtils {
    final InternetNetworkEvaluator context;

    public StateChangeListener(InternetNetworkEvaluator context2) {
        super(null);
        this.context = context2;
    }

    /**
     * Status is read as a screen code: 1 UNKNOWN, 2 ON, 3 OFF. Any other value logs "null" but is
     * still stored and still raises SCREEN_STATE_CHANGED.
     */
    @Override
    public void onError(int status) {
        String state;
        switch (status) {
            case 1:
                state = "UNKNOWN";
                break;
            case 2:
                state = "ON";
                break;
            case 3:
                state = "OFF";
                break;
            default:
                state = "null";
                break;
        }
        String valueOf = String.valueOf(state);
        Log.d("INS.InternetNetworkEvaluator", "onScreenStateChanged: ".concat(valueOf));
        // The code is stored before the event is raised, so the event handling sees the new value.
        this.context.cellularValidationState = status;
        this.context.evaluateEvent(CellularQualityChanged.SCREEN_STATE_CHANGED);
    }

    @Override
    public void onBatteryStateChanged(int state) {
        String batteryState;
        // Codes 1 to 4 have names; for example, 5 logs "null" yet is still stored in
        // cellularRatState and still raises BATTERY_STATE_CHANGED.
        switch (state) {
            case 1:
                batteryState = "UNKNOWN";
                break;
            case 2:
                batteryState = "NORMAL";
                break;
            case 3:
                batteryState = "LOW";
                break;
            case 4:
                batteryState = "SAVING";
                break;
            default:
                batteryState = "null";
                break;
        }
        String valueOf = String.valueOf(batteryState);
        Log.d("INS.InternetNetworkEvaluator", "onBatteryStateChanged: ".concat(valueOf));
        this.context.cellularRatState = state;
        this.context.evaluateEvent(CellularQualityChanged.BATTERY_STATE_CHANGED);
    }
}
