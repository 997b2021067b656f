/*
 * Sends callback calls across Binder: each method writes its one argument into a parcel from the
 * base class and transacts it under a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DataConnectionUiSettingsCallbackProxy extends BinderProxyBase implements DataConnectionUiSettingsCallback {
    public DataConnectionUiSettingsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataConnectionUiSettingsCallback");
    }

    @Override
    public final void onDataReceived(byte[] data) throws RemoteException {
        // Code 1 with a byte array and code 2 with an int must match what the stub's onTransact
        // reads for each code.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeByteArray(data);
        transact(1, obtainParcel);
    }

    @Override
    public final void onValueChanged(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(2, obtainParcel);
    }
}
