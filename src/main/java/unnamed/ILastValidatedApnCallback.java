/*
 * Callback interface with two calls: an int APN type change and a byte-array update of the last
 * validated APN.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILastValidatedApnCallback extends IInterface {
    void onApnTypeChanged(int i) throws RemoteException;

    void onLastValidatedApnChanged(byte[] bytes) throws RemoteException;
}
