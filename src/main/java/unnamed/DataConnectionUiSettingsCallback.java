/*
 * Binder callback contract: one call delivers a byte payload, the other an int value.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataConnectionUiSettingsCallback extends IInterface {
    void onDataReceived(byte[] data) throws RemoteException;

    void onValueChanged(int value) throws RemoteException;
}
