/*
 * Sends ILastValidatedApnCallback calls to a remote binder through transactOneway: code 1 carries
 * the byte array, code 2 the int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LastValidatedApnCallbackProxy extends BinderProxyBase implements ILastValidatedApnCallback {
    public LastValidatedApnCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ILastValidatedApnCallback");
    }

    @Override
    public final void onApnTypeChanged(int i) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(i);
        // Code 2 is read back as an int by LastValidatedApnCallbackStub.
        transactOneway(2, data);
    }

    @Override
    public final void onLastValidatedApnChanged(byte[] bytes) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        // Code 1 is read back as a byte array by the stub.
        transactOneway(1, data);
    }
}
