package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder proxy under the name the radio issue and voice recovery callers hold it by;
 * BinderProxyBase is it. obtainData gives a request parcel that carries the interface token,
 * transact sends it and returns the reply once its exception header is read.
 */
public interface RemoteProxy extends IInterface {
    Parcel obtainData();

    Parcel transact(int code, Parcel data) throws RemoteException;
}
