package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiver2 extends BroadcastReceiver {
 
    public final Object lock = new Object();
    /**
     * Volatile so a read outside lock still sees the latest write.
     */
    public volatile boolean registered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This base receiver does not handle broadcasts itself.
        throw null;
    }
}
