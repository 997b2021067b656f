package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands screen on/off broadcasts to the keep-alive ScreenStateListener: a screen that is on keeps
 * the listener ACTIVE, a screen that is off makes it INACTIVE, the same mapping the listener uses
 * when it reads the current state on start.
 */
public final class ScreenStateListenerReceiver extends BroadcastReceiver {
    final ScreenStateListener owner;

    public ScreenStateListenerReceiver(ScreenStateListener screenStateListener) {
        this.owner = screenStateListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            this.owner.setState(KeepAliveState.ACTIVE);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            this.owner.setState(KeepAliveState.INACTIVE);
        }
    }
}
