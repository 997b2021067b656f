/*
 * Client side of that binder interface, forwarding getPowerStatsBinder to a remote object as a
 * binder transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SystemInternalsProxy extends
        BinderProxyBase implements SystemInternalsInterface {

    public SystemInternalsProxy(IBinder binder) {
        super(binder, "com.google.android.apps.scone.perfstats.system.ISystemInternals");
    }

    @Override
    public IBinder getPowerStatsBinder() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();

        IBinder binder;
        // Code 1 must match the stub's case; the reply is read as an exception header, then the
        // binder, which may be null.
        Parcel parcel = transactAndReadException(1, data);
        binder = parcel.readStrongBinder();
        parcel.recycle();
        return binder;
    }
}
