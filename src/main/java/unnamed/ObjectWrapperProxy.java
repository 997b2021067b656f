/*
 * Binder proxy that sends IObjectWrapper calls through RemoteInterfaceProxy, using that
 * interface's descriptor string.
 */
package unnamed;

import android.os.IBinder;

/**
 * Proxy for com.google.android.gms.dynamic.IObjectWrapper
 */
public final class ObjectWrapperProxy extends RemoteInterfaceProxy implements RemoteObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
