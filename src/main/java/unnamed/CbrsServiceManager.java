/*
 * Holds the pieces of one monitor service binding: the context, the callback, and a lock the
 * listener stub notifies when an update arrives. The stub and the connection callbacks both
 * receive this manager. monitorProxy starts null and is not set here.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

public final class CbrsServiceManager
{
    public final CbrsNetworkMonitorListenerStub listener;
    public final Object lock;
    public CbrsNetworkMonitorProxy monitorProxy;
    public final Context context;
    public final ServiceConnection serviceConnection;
    public final AwarenessInput callback;

    public CbrsServiceManager(Context context, AwarenessInput awarenessInput)
    {
        lock = new Object();
        listener = new CbrsNetworkMonitorListenerStub(this);
        serviceConnection = new CbrsConnectionCallbacks(this, 1);

        callback = awarenessInput;
        this.context = context;
    }
}
