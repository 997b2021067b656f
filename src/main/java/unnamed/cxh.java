package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * RemoteInterfaceProxy under the name a third version's AIDL proxies extend (the power stats, pixel
 * modem, modem info and traffic stats proxies) and its GRil callers hold the service by: g gives a
 * request parcel that carries the interface token, y sends it and returns the reply once its
 * exception header is read, z sends it and recycles the reply once its exception header is read.
 */
public class cxh extends RemoteInterfaceProxy {

    protected cxh(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel g() {
        return newRequestParcel();
    }

    public final Parcel y(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final void z(int code, Parcel data) throws RemoteException {
        transactAndCheck(code, data);
    }
}
