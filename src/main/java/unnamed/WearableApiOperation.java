/*
 * Runs one wearable service request: doExecute takes the service proxy from the connection, writes
 * a WearableOperationCallback bound to this operation into a new request parcel, and sends it as
 * transaction 15. createFailedResult builds the WearableResult for a failure status, with an empty
 * ArrayList as data and 0 as its integer.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class WearableApiOperation extends WearableApiCall {

   public WearableApiOperation(ApiClient client) {
      super(client);
   }

   @Override
   protected final Result createFailedResult(Status status) {
      return new WearableResult(status, new ArrayList(), 0);
   }

   @Override
   protected final void doExecute(ClientConnection anyClient) throws RemoteException {
      RemoteInterfaceProxy service = (WearableServiceProxy)((WearableClientConnection)anyClient).getService();

      // Create callback object implementation
      WearableOperationCallback callback = new WearableOperationCallback(this);

      // Create request parcel
      Parcel request = service.newRequestParcel();
      ParcelUtils.writeCallback(request, callback);

      // Do the service call
      service.transactAndCheck(15, request);
   }
}
