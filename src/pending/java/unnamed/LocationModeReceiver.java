package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LocationModeReceiver extends BroadcastReceiver {
    final ntf modeChangeChannel;

    public LocationModeReceiver(ntf modeChangeChannel) {
        super();
        this.modeChangeChannel = modeChangeChannel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Other actions are ignored. A mode change sends a bare unit signal with no state.
        if (nmc.d(intent.getAction(), "android.location.MODE_CHANGED")) {
            this.modeChangeChannel.j(nic.a);
        }
    }
}
