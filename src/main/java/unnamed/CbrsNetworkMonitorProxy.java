/*
 * Client-side handle that wraps a remote binder under the network monitor interface descriptor,
 * adding no calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class CbrsNetworkMonitorProxy extends BinderProxyBase implements IInterface
{

    public CbrsNetworkMonitorProxy(IBinder binder)
    {
        super(binder, "com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorInterface");
    }
}
