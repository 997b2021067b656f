package unnamed;

import android.os.RemoteException;

/** Callback for sending failures. */
@FunctionalInterface
public interface ErrorCallback {
  /**
   * Called when the operation is unsuccessful.
   *
   * @param errorCode The error code that indicates the failure
   */
  void onError(int errorCode) throws RemoteException;
}
