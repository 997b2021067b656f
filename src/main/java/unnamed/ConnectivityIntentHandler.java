/*
 * Logs the action of each received intent under a debug tag chosen by the type given at
 * construction; it takes no other action.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class ConnectivityIntentHandler implements IntentListener {
    /**
     * Selects the log tag: 0 through 4 map to fixed tags, and any other value, negatives included,
     * uses the default tag.
     */
    private final int handlerType;

    public ConnectivityIntentHandler(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public final void onIntent(Intent intent) {
        switch (this.handlerType) {
            case 0:
                // String.valueOf turns a null action into the text "null", so concat never
                // receives null.
                Log.d("BTIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
            case 1:
                Log.d("BatteryIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
            case 2:
                Log.d("BTPanIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
            case 3:
                Log.d("UsbIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
            case 4:
                Log.d("WifiApIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
            default:
                Log.d("WifiIntentHandler", "handleIntent ".concat(String.valueOf(intent.getAction())));
                return;
        }
    }
}
