package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The call health service's answer to one request: the serialized result, or an error code.
 */
public interface CallSetupStatsCallback extends IInterface {
    void onSuccess(byte[] result) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}
