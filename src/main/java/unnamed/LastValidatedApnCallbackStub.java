/*
 * Receives ILastValidatedApnCallback transactions and calls the subclass's methods: code 1 reads a
 * byte array, code 2 an int, and other codes return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class LastValidatedApnCallbackStub extends BinderStubBase implements ILastValidatedApnCallback {
    public LastValidatedApnCallbackStub() {
        super("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.aidl.ILastValidatedApnCallback");
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel reply) throws RemoteException {
        if (i == 1) {
            byte[] bytes = parcel.createByteArray();
            ParcelUtils.enforceNoDataAvail(parcel);
            onLastValidatedApnChanged(bytes);
        } else if (i != 2) {
            return false;
        } else {
            int value = parcel.readInt();
            ParcelUtils.enforceNoDataAvail(parcel);
            onApnTypeChanged(value);
        }
        // Unlike DataHealthServiceStub, writes nothing to reply for either code.
        return true;
    }
}
