package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * RemoteInterfaceStub under the name a third version's stubs extend (the modem state, radio issue
 * and network diagnostics callback stub): the binder checks the interface token and hands the call
 * to g, which returns whether it handled the code.
 */
public class cxi extends RemoteInterfaceStub {

    protected cxi(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return g(code, data, reply);
    }

    protected boolean g(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
