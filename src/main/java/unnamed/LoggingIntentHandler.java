/*
 * Logs the action of each received Intent at debug level, under a tag chosen once at construction
 * by an integer type, and does nothing else with the intent.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class LoggingIntentHandler implements ActionHandler {
    private final int handlerType;

    /**
     * The type is stored unchecked. handle() maps 0 through 4 to five specific tags and every
     * other value, negatives included, to WifiIntentHandler.
     */
    public LoggingIntentHandler(int i) {

        super();
        this.handlerType = i;
    }

    /**
     * Each case builds handleIntent followed by a space and the action, and StringBuilder appends
     * a null action as the text null. Example: type 3 with action ACTION logs handleIntent ACTION
     * under the tag UsbIntentHandler.
     */
    @Override
    public final void handle(Intent intent) {
        String action;
        switch (handlerType) {
            case 0:
                action = intent.getAction();
                StringBuilder btMessage = new StringBuilder();
                btMessage.append("handleIntent ");
                btMessage.append(action);
                Log.d("BTIntentHandler", btMessage.toString());
                break;

            case 1:
                action = intent.getAction();
                StringBuilder batteryMessage = new StringBuilder();
                batteryMessage.append("handleIntent ");
                batteryMessage.append(action);
                Log.d("BatteryIntentHandler", batteryMessage.toString());
                break;
            case 2:
                action = intent.getAction();
                StringBuilder btPanMessage = new StringBuilder();
                btPanMessage.append("handleIntent ");
                btPanMessage.append(action);
                Log.d("BTPanIntentHandler", btPanMessage.toString());
                break;

            case 3:
                action = intent.getAction();
                StringBuilder usbMessage = new StringBuilder();
                usbMessage.append("handleIntent ");
                usbMessage.append(action);
                Log.d("UsbIntentHandler", usbMessage.toString());
                break;

            case 4:
                action = intent.getAction();
                StringBuilder wifiApMessage = new StringBuilder();
                wifiApMessage.append("handleIntent ");
                wifiApMessage.append(action);
                Log.d("WifiApIntentHandler", wifiApMessage.toString());
                break;

            default:
                action = intent.getAction();
                StringBuilder wifiMessage = new StringBuilder();
                wifiMessage.append("handleIntent ");
                wifiMessage.append(action);
                Log.d("WifiIntentHandler", wifiMessage.toString());
        }
    }
}
