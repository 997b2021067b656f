package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The call health service's answer to a call drop stats request: the serialized result, or an
 * error code. The drop stats task also sends the result itself, as the callback's proxy does:
 * obtainParcel gives the request parcel and transact sends it (code 1 carries the result bytes).
 */
public interface CallDropStatsCallback extends IInterface {
    void onSuccess(byte[] result) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    Parcel obtainParcel();

    Parcel transact(int code, Parcel data) throws RemoteException;
}
