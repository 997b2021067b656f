/*
 * Binder callback contract: one call delivers a byte payload, the other an int status.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CurrentInternetConnectionStatusCallback extends IInterface {
    void onDataReceived(byte[] data) throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
