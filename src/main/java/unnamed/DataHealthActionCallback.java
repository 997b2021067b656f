/*
 * Contract for an action that runs against the connected service or is told why it could not run.
 */
package unnamed;

import android.os.RemoteException;

public interface DataHealthActionCallback {
   void onConnected(IDataHealthService service) throws RemoteException;

   void onFailure(String reason);
}
