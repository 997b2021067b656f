/*
 * Binder interface exposing one call that returns the power-stats binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SystemInternalsInterface extends IInterface {

    public IBinder getPowerStatsBinder() throws RemoteException;
}
