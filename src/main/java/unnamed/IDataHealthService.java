/*
 * Binder interface for the data-health service: four calls send a byte-array request with a
 * callback interface, and reportDataHealth sends only bytes. Every method may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDataHealthService extends IInterface {
    /**
     * Sent by DataHealthServiceProxy as code 5 and dispatched by DataHealthServiceStub from the
     * same code.
     */
    void reportDataHealth(byte[] bytes) throws RemoteException;

    void setDataConnectionUiSettings(byte[] bytes, DataConnectionUiSettingsCallback dataConnectionUiSettingsCallback) throws RemoteException;

    void subscribeCurrentInternetConnectionStatus(byte[] bytes, CurrentInternetConnectionStatusCallback currentInternetConnectionStatusCallback) throws RemoteException;

    void subscribeLastValidatedApn(byte[] bytes, ILastValidatedApnCallback iLastValidatedApnCallback) throws RemoteException;

    void subscribeOverallDataStatusReport(byte[] bytes, IOverallDataStatusReportCallback iOverallDataStatusReportCallback) throws RemoteException;
}
