/*
 * Client-side base for Binder calls: each request parcel starts with the interface token. Three
 * transact helpers cover calls that return a reply, one-way calls and calls that only check for a
 * remote exception. Every helper recycles the request parcel once transact returns or throws, so
 * callers must not reuse it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface{
    private final String interfaceDescriptor;

    public final IBinder binder;

    protected RemoteInterfaceProxy(IBinder remote, String descriptor)
    {
        binder = remote;
        interfaceDescriptor = descriptor;
    }

    public final Parcel newRequestParcel()
    {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(interfaceDescriptor);
        return obtain;
    }

    /** The request parcel under the name the Cbrs monitor and Wi-Fi callers use. */
    public final Parcel obtainParcel()
    {
        return newRequestParcel();
    }

    /** transactForReply under the name the Cbrs monitor and GRil callers use. */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException
    {
        return transactForReply(code, data);
    }

    /**
     * The caller owns the returned reply and must recycle it; on a RuntimeException the reply is
     * recycled here before the exception is rethrown.
     */
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException
    {
        Parcel obtain = null;
        try{
            obtain = Parcel.obtain();
            try{
                binder.transact(code, data, obtain, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                obtain.readException();
            } catch (RuntimeException e){
                obtain.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable t){
            throw rethrowUnchecked(t);
        }
        return obtain;
    }

    public final void transactOneway(int code, Parcel data) throws RemoteException
    {
        try{
            try{
                // Flag 1 is Binder's one-way flag: no reply parcel is passed and the call doesn't
                // wait for the remote side.
                binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t){
            throw rethrowUnchecked(t);
        }
    }

    public final void transactAndCheck(int code, Parcel data) throws RemoteException
    {
        try{
            Parcel obtain = Parcel.obtain();
            try{
                binder.transact(code, data, obtain, 0);
                obtain.readException();
            } finally {
                data.recycle();
                obtain.recycle();
            }
        } catch (Throwable t){
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, propagates unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }
}
