/*
 * Sends IOverallDataStatusReportCallback calls to a remote binder through transactOneway: code 1
 * carries the byte array, code 2 the int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OverallDataStatusReportCallbackProxy extends BinderProxyBase implements IOverallDataStatusReportCallback {
    public OverallDataStatusReportCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IOverallDataStatusReportCallback");
    }

    @Override
    public final void onOverallStatusChanged(int i) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(i);
        // Read back as an int under code 2 by OverallDataStatusReportCallbackStub.
        transactOneway(2, data);
    }

    @Override
    public final void onOverallStatusReported(byte[] bytes) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        // Read back as a byte array under code 1 by the stub.
        transactOneway(1, data);
    }
}
