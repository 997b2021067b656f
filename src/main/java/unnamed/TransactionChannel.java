package unnamed;

import android.os.IInterface;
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

    /**
     * Registers a network diagnosis callback (its binder). The service's requests come in
     * register/unregister pairs with adjacent codes (7/8, 9/10, 13/14); the unregister request of
     * this callback is code 6 (CallbackRemovalCommand), so this one is taken to be code 5.
     */
    default void sendModemCallback(IInterface callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, callback);
        sendParcel(5, parcel);
    }

    /**
     * Requests the restricted network of a transport for a network callback (the slot, then the
     * callback's binder). Its release is code 16 (IntParcelCommand kind 0), and both came with
     * service version 4, so this request is taken to be code 15.
     */
    default void sendCallback(int slot, IInterface callback) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(slot);
        ParcelUtils.writeStrongInterface(parcel, callback);
        sendParcel(15, parcel);
    }
}
