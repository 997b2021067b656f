package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * RemoteInterfaceStub under the name the other version's stubs extend: the same binder that checks
 * the interface token and then hands the call on, with the hook under the name those stubs give
 * it, a three-argument onTransact that returns whether it handled the code.
 */
public class BinderStubBase extends RemoteInterfaceStub {

    protected BinderStubBase(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return onTransact(code, data, reply);
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
