/*
 * Server-side dispatcher for IDataHealthService: onTransact reads the arguments for a transaction
 * code and calls the matching abstract method that a subclass implements. Codes 1 to 4 each carry
 * a byte array and a callback binder, code 5 only a byte array, and other codes return false. A
 * callback that queryLocalInterface resolves to a local object is used directly, any other binder
 * is wrapped in the matching proxy, and a null binder gives a null callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DataHealthServiceStub extends BinderStubBase implements IDataHealthService {
    public DataHealthServiceStub() {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataHealthService");
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel reply) throws RemoteException {
        // Arguments are read in the order the proxy wrote them: byte array first, then the binder.
        if (i == 1) {
            byte[] bytes = parcel.createByteArray();
            IBinder binder = parcel.readStrongBinder();
            // Stays null when no binder was sent, and the implementation then receives null.
            ILastValidatedApnCallback callback = null;
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ILastValidatedApnCallback");
                // A local implementation found by descriptor is called directly; otherwise calls
                // go back over binder through LastValidatedApnCallbackProxy.
                callback = queryLocalInterface instanceof ILastValidatedApnCallback ? (ILastValidatedApnCallback) queryLocalInterface : new LastValidatedApnCallbackProxy(binder);
            }
            // Placed after the last read, before the implementation runs.
            ParcelUtils.enforceNoDataAvail(parcel);
            subscribeLastValidatedApn(bytes, callback);
        } else if (i == 2) {
            byte[] bytes = parcel.createByteArray();
            IBinder binder = parcel.readStrongBinder();
            CurrentInternetConnectionStatusCallback callback = null;
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ICurrentInternetConnectionStatusCallback");
                // The descriptor looked up here must match the one the callback's own stub
                // registers.
                callback = queryLocalInterface instanceof CurrentInternetConnectionStatusCallback ? (CurrentInternetConnectionStatusCallback) queryLocalInterface : new CurrentInternetConnectionStatusCallbackProxy(binder);
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            subscribeCurrentInternetConnectionStatus(bytes, callback);
        } else if (i == 3) {
            byte[] bytes = parcel.createByteArray();
            IBinder binder = parcel.readStrongBinder();
            DataConnectionUiSettingsCallback callback = null;
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataConnectionUiSettingsCallback");
                callback = queryLocalInterface instanceof DataConnectionUiSettingsCallback ? (DataConnectionUiSettingsCallback) queryLocalInterface : new DataConnectionUiSettingsCallbackProxy(binder);
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            setDataConnectionUiSettings(bytes, callback);
        } else if (i != 4) {
            if (i != 5) {
                return false;
            }
            byte[] bytes = parcel.createByteArray();
            ParcelUtils.enforceNoDataAvail(parcel);
            reportDataHealth(bytes);
        } else {
            byte[] bytes = parcel.createByteArray();
            IBinder binder = parcel.readStrongBinder();
            IOverallDataStatusReportCallback callback = null;
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IOverallDataStatusReportCallback");
                callback = queryLocalInterface instanceof IOverallDataStatusReportCallback ? (IOverallDataStatusReportCallback) queryLocalInterface : new OverallDataStatusReportCallbackProxy(binder);
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            subscribeOverallDataStatusReport(bytes, callback);
        }
        // Each handled code, including 5, writes a reply with no exception after the
        // implementation returns.
        reply.writeNoException();
        return true;
    }
}
