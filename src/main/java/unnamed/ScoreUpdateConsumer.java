/*
 * Consumer whose action is chosen by kind, with argument as the one integer it passes on. Kind 0
 * blocklists the current BSSID on a WifiManager.ScoreUpdateObserver. Kind 1 first reports the
 * network unusable, then blocklists. Any other kind submits a WfcNotificationTask to a
 * PointingUiViewModel's background executor. The accepted object must match the kind, or its cast
 * throws ClassCastException.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.util.Log;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ScoreUpdateConsumer implements Consumer {
    private final int kind;
    public final int argument;

    /**
     * Argument comes first and kind second, the reverse of the field order.
     */
    public ScoreUpdateConsumer(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override 
    public final void accept(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                PointingInfoUpdater pointingInfoUpdater =
                        ((PointingUiViewModel) obj).pointingInfoUpdater;
                int value = this.argument;
                // The task receives the updater, the argument and the constant 2, and runs on the
                // updater's background executor rather than the caller's thread.
                Checks.check(FutureUtils2.submit(new WfcNotificationTask(
                        pointingInfoUpdater, value, 2),
                        pointingInfoUpdater.backgroundExecutor),
                        "failed to set ui mode");
                return;
            }
            WifiManager.ScoreUpdateObserver scoreUpdateObserver = (WifiManager.ScoreUpdateObserver) obj;
            int noIndex = WifiConnectionScorerImpl.NO_INDEX;
            int i = this.argument;
            Log.d("INS.InsWifiConnectionScorerImpl",
                    "notifyStatusUpdate(" + i + ", false)");
            // The argument serves as the scorer session id; false marks that session's network
            // unusable before its BSSID is blocklisted.
            scoreUpdateObserver.notifyStatusUpdate(i, false);
            Log.d("INS.InsWifiConnectionScorerImpl",
                    "blocklistCurrentBssid : " + i);
            scoreUpdateObserver.blocklistCurrentBssid(i);
            return;
        }

        WifiManager.ScoreUpdateObserver scoreUpdateObserver = (WifiManager.ScoreUpdateObserver) obj;
        int noIndex = WifiConnectionScorerImpl.NO_INDEX;
        // Kind 0 only blocklists, without the status update that kind 1 sends first.
        scoreUpdateObserver.blocklistCurrentBssid(this.argument);
    }

    /**
     * All three kinds compose the same way: this consumer first, then the given one, through the
     * desugared default.
     */
    public final Consumer andThen(Consumer consumer) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
