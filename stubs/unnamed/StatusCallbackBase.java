/*
 * Stand-in for the receiving side of Play services' clearcut logger callbacks
 * (IClearcutLoggerCallbacks.Stub), under the name its callers use; no registry serves it.
 * Transaction 1 carries the status of a log call and goes to onLogResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackBase extends RemoteInterfaceStub {
    public StatusCallbackBase() {
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

    public abstract void onLogResult(Status status);

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        ParcelUtils.finishReading(data);
        onLogResult(status);
        return true;
    }
}
