/*
 * Server-side base for Binder interfaces: the constructor attaches this object under its
 * descriptor. onTransact routes calls to handleTransaction, which subclasses override and which
 * returns false by default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    protected RemoteInterfaceStub(String descriptor)
    {
        this.attachInterface(this, descriptor);
    }

    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException
    {
        return false;
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // Codes above 0xffffff are Binder's own system transactions and go to the base class
        // first. Other codes must start with a matching interface token or enforceInterface
        // throws.
        if (code > 0xffffff)
        {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else
        {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
