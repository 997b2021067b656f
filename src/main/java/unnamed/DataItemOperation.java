/*
 * Issues one wearable service request and turns the reply into this call's result. doExecute
 * reaches the bound service proxy, writes a callback built around this operation into a fresh
 * request parcel, and sends it as transaction 15. Whatever object reaches onResult is cast to
 * Result and set as the result. On failure, createFailedResult supplies a WearableResult holding
 * the status, an empty list and zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class DataItemOperation extends WearableApiCall {
    public DataItemOperation(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new WearableResult(status, new ArrayList(), 0);
    }

    @Override
    protected final void doExecute(ClientConnection clientBase) throws RemoteException {
        // Throws ClassCastException unless the client is a WearableClientConnection whose service
        // is a WearableServiceProxy.
        RemoteInterfaceProxy proxy = (WearableServiceProxy) ((WearableClientConnection) clientBase).getService();
        WearableOperationCallback callback = new WearableOperationCallback(this);
        Parcel parcel = proxy.newRequestParcel();
        // Only the callback binder is sent, as transaction 15.
        ParcelUtils.writeCallback(parcel, callback);
        proxy.transactAndCheck(15, parcel);
    }

    @Override
    public final void onResult(Object obj) {
        // The cast means an object that is not a Result throws ClassCastException here.
        super.setResult((Result) obj);
    }
}
