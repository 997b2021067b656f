package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * RemoteInterfaceProxy under the name the other version's AIDL proxies extend, with the names
 * they call its steps by: obtainData, obtainRequest, obtainRequestParcel, newParcel, getDataParcel
 * and obtainAndWriteInterfaceToken give a request parcel that carries the interface token; transact
 * and its other names send it and return the reply once its exception header is read;
 * transactVoid does the same and recycles the reply; transactNoReply sends it one way. Every step
 * recycles the request.
 */
public class BinderProxyBase extends cxh implements RemoteProxy {

    protected BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainData() {
        return newRequestParcel();
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        return newRequestParcel();
    }

    public final Parcel obtainRequest() {
        return newRequestParcel();
    }

    public final Parcel obtainRequestParcel() {
        return newRequestParcel();
    }

    public final Parcel newParcel() {
        return newRequestParcel();
    }

    public final Parcel getDataParcel() {
        return newRequestParcel();
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final Parcel transactAndGetReply(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final void transactVoid(int code, Parcel data) throws RemoteException {
        transactAndCheck(code, data);
    }

    public final void transactNoReply(int code, Parcel data) throws RemoteException {
        transactOneway(code, data);
    }
}
