package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class DataItemOperation extends OperationBase {
    public DataItemOperation(ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * A failed call still yields a result with an empty list, so callers never receive a null
     * list.
     */
    @Override
    protected final ResultBase createFailedResult(Status status) {
        return new StatusResult(status, new ArrayList());
    }

    @Override
    protected final void doExecute(ClientBase clientBase) throws RemoteException {
        // Throws ClassCastException unless the client is a ClientImpl whose service is a
        // ConnectionStub.
        RemoteProxy proxy = (ConnectionStub) ((ClientImpl) clientBase).getService();
        OperationCallback callback = new OperationCallback(this);
        Parcel parcel = proxy.obtainData();
        // Only the callback binder is sent, as transaction 15.
        ParcelHelper.writeStrongBinder(parcel, callback);
        proxy.transact(15, parcel);
    }

    @Override
    public final void onResult(Object obj) {
        super.setResult((ResultBase) obj);
    }
}
