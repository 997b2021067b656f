package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * BinderStubBase under the name a third version's stubs extend (the diagnostic service, the
 * satellite config service and the power stats stubs): the binder checks the interface token and
 * hands the call to onTransact, whose default hands it on to dispatchTransaction, the hook under
 * the name the diagnostic service's stub gives it.
 */
public class AidlBinderBase extends BinderStubBase {

    protected AidlBinderBase(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatchTransaction(code, data, reply);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
