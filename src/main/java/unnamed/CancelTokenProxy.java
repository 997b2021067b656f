/*
 * Client proxy for the cancel-token interface: cancel sends transaction code 2 with a fresh
 * request parcel through transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class CancelTokenProxy
    extends RemoteInterfaceProxy
    implements IInterface
{

    public CancelTokenProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ICancelToken");
    }

    public final void cancel() throws RemoteException
    {
        transactOneway(2, newRequestParcel());
    }
}
