/*
 * Client-side binder proxy that only forwards its binder and interface descriptor to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy for com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.speedtest.ISpeedTestCallback
 */
public final class SpeedTestCallbackProxy extends BinderProxyBase implements IInterface {
    public SpeedTestCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.speedtest.ISpeedTestCallback");
    }
}
