package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InjectedReceiverD extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
