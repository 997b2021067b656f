package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.awareness.AwarenessService;

/**
 * What AwarenessReceiver runs on its executor for a broadcast it registered for (screen, power and
 * battery changes; kind 7): the broadcast goes on to AwarenessService, whose onStartCommand handles
 * those actions on its handler thread, with the same action and extras. The receiver's pending
 * result is finished whatever happens.
 */
public final class AwarenessRelayTask implements Runnable {
    private final Context context;
    private final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final int kind;

    public AwarenessRelayTask(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Intent relay = new Intent(this.context, AwarenessService.class).setAction(this.intent.getAction());
            if (this.intent.getExtras() != null) {
                relay.putExtras(this.intent);
            }
            this.context.startService(relay);
        } finally {
            if (this.pendingResult != null) {
                this.pendingResult.finish();
            }
        }
    }
}
