/*
 * Callback interface with two calls: an int overall status change and a byte-array overall status
 * report.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOverallDataStatusReportCallback extends IInterface {
    void onOverallStatusChanged(int i) throws RemoteException;

    void onOverallStatusReported(byte[] bytes) throws RemoteException;
}
