/*
 * Client-side binder proxy that sends a byte-array result, leaving the interface descriptor and
 * parcel handling to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.calltest.ICallTestCallback
 */
public final class CallTestCallbackProxy extends BinderProxyBase implements IInterface {
    public CallTestCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.calltest.ICallTestCallback");
    }

    public final void sendResult(byte[] bArr) throws RemoteException {
        Parcel parcelG = obtainParcel();
        parcelG.writeByteArray(bArr);
        // Code 3 must match the transaction number the receiving side assigns to this call, and no
        // reply is read.
        transactNoReply(3, parcelG);
    }
}
