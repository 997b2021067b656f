package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The GRil service proxy under the name the MDD config download holds it by; GRilInterfaceProxy is
 * it. obtainAndWriteInterfaceToken gives a request parcel that carries the interface token,
 * transactAndReadException sends it and returns the reply.
 */
public interface GrilService extends IInterface {
    Parcel obtainAndWriteInterfaceToken();

    Parcel transactAndReadException(int code, Parcel data) throws RemoteException;
}
