/*
 * Stand-in for the receiving side of Play services' status callback (IStatusCallback.Stub); no
 * registry serves it. Transaction 1 carries the status of a call and goes to onResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends RemoteInterfaceStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    public abstract void onResult(Status status);

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        ParcelUtils.finishReading(data);
        onResult(status);
        return true;
    }
}
