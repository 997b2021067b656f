package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The binding the audio event notifier holds on the device connectivity service while a call is
 * active; the binding itself is what it needs, so the callbacks only log.
 */
final class DcServiceConnection implements ServiceConnection {
    /** kind is the caller's connection number; this connection has one use. */
    DcServiceConnection(int kind) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AudioControlCenterNotifier.logDebug("DC service connected");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AudioControlCenterNotifier.logDebug("DC service disconnected");
    }
}
