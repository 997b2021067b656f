package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The bound network agent service as NetworkManagerImpl calls it: its interface version, a request
 * parcel (obtainParcel) and a transaction that sends the request and returns the reply parcel.
 * ParcelQuery and the service calls write their requests through it.
 */
public interface TransactionChannel {
    int getVersion() throws RemoteException;

    Parcel obtainParcel();

    Parcel transact(int code, Parcel data) throws RemoteException;

    /**
     * Sends a request whose reply carries nothing back (the commands' requests). The commands
     * declare no RemoteException, so a failed transaction comes back unchecked; the service call
     * around them catches and logs either kind.
     */
    default void sendParcel(int code, Parcel data) {
        try {
            transact(code, data).recycle();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
