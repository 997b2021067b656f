/*
 * Client side of CertData. Each call sends a fresh request parcel with transaction code 1 or 2 and
 * reads the reply: code 1 returns a binder turned into a RemoteObjectWrapper, and code 2 returns
 * an int hash. The reply parcel is recycled once it has been read.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy
    extends RemoteInterfaceProxy
    implements CertData
{

    public CertDataProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final RemoteObjectWrapper getCertificateWrapper() throws RemoteException
    {
        Parcel parcel = transactForReply(1, newRequestParcel());
        IBinder ibinder = parcel.readStrongBinder();
        RemoteObjectWrapper wrapper;
        if (ibinder == null)
        {
            wrapper = null;
        } else
        {
            // A wrapper living in this process is used directly; otherwise the binder is wrapped
            // in an ObjectWrapperProxy, and a null binder gives null.
            IInterface obj = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (obj instanceof RemoteObjectWrapper)
            {
                wrapper = (RemoteObjectWrapper) obj;
            } else
            {
                wrapper = new ObjectWrapperProxy(ibinder);
            }
        }
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final int getHashCode() throws RemoteException
    {
        Parcel parcel = transactForReply(2, newRequestParcel());
        int j = parcel.readInt();
        parcel.recycle();
        return j;
    }
}
