package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The GRil service proxy under the name the GRil manager and the IRQ wakeup collector hold it by;
 * GRilInterfaceProxy is it. obtainParcel and obtainRequest give a request parcel that carries the
 * interface token, transact and transactAndRead send it and return the reply.
 */
public interface RemoteGrilProxy extends IInterface {
    Parcel obtainParcel();

    Parcel obtainRequest();

    Parcel transact(int code, Parcel data) throws RemoteException;

    Parcel transactAndRead(int code, Parcel data) throws RemoteException;
}
