package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The GRil service proxy under the name the radio engine, the call handler, the ODPM plugin and the
 * Wi-Fi config download hold it by; GRilInterfaceProxy is it. obtainData, obtainParcel and
 * obtainRequest give a request parcel that carries the interface token, the transact steps send it
 * and return the reply.
 */
public interface GrilServiceProxy extends IInterface {
    Parcel obtainData();

    Parcel obtainParcel();

    Parcel obtainRequest();

    Parcel transact(int code, Parcel data) throws RemoteException;

    Parcel transactForReply(int code, Parcel data) throws RemoteException;

    Parcel transactAndReadReply(int code, Parcel data) throws RemoteException;
}
