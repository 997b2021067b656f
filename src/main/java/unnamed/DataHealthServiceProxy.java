/*
 * Client-side binder proxy for IDataHealthService: each method writes its arguments into a Parcel
 * from obtainParcel and sends it with transact under a fixed code. The subscribe and settings
 * calls write a byte array followed by a callback interface; reportDataHealth writes only bytes.
 * Codes must match DataHealthServiceStub.onTransact: 1 last validated APN, 2 current internet
 * status, 3 UI settings, 4 overall report, 5 health report.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DataHealthServiceProxy extends BinderProxyBase implements IDataHealthService {
    public DataHealthServiceProxy(IBinder iBinder) {
        // Must be the same descriptor string that DataHealthServiceStub passes to its base class.
        super(iBinder, "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.IDataHealthService");
    }

    @Override
    public final void subscribeCurrentInternetConnectionStatus(byte[] bytes, CurrentInternetConnectionStatusCallback currentInternetConnectionStatusCallback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        // Written as a strong binder after the bytes, which is the order the stub reads them back
        // in.
        ParcelUtils.writeStrongInterface(data, currentInternetConnectionStatusCallback);
        // Sent with transact, while the callback proxies use transactOneway.
        transact(2, data);
    }

    @Override
    public final void setDataConnectionUiSettings(byte[] bytes, DataConnectionUiSettingsCallback dataConnectionUiSettingsCallback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        ParcelUtils.writeStrongInterface(data, dataConnectionUiSettingsCallback);
        transact(3, data);
    }

    @Override
    public final void subscribeLastValidatedApn(byte[] bytes, ILastValidatedApnCallback iLastValidatedApnCallback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        ParcelUtils.writeStrongInterface(data, iLastValidatedApnCallback);
        transact(1, data);
    }

    @Override
    public final void subscribeOverallDataStatusReport(byte[] bytes, IOverallDataStatusReportCallback iOverallDataStatusReportCallback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        ParcelUtils.writeStrongInterface(data, iOverallDataStatusReportCallback);
        transact(4, data);
    }

    @Override
    public final void reportDataHealth(byte[] bytes) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeByteArray(bytes);
        // Code 5 carries no callback, so the stub reads only the byte array.
        transact(5, data);
    }
}
