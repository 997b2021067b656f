package unnamed;

import android.os.IInterface;

/**
 * Callback for a raw message payload or a status int.
 */
public interface CurrentInternetConnectionStatusCallback extends IInterface {
    void onDataReceived(byte[] data);

    void onStatusChanged(int status);
}
