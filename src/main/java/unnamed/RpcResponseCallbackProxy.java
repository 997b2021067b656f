/*
 * Wraps a remote binder in a proxy tagged with a fixed RPC response callback interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RpcResponseCallbackProxy extends RemoteInterfaceProxy implements IInterface {
    public RpcResponseCallbackProxy(IBinder delegate) {
        // Hands the base proxy the caller's binder and the interface descriptor string.
        super(delegate, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
    }
}
