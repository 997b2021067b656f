package unnamed;

import android.os.IInterface;

/**
 * Callback for a raw message payload or a value int.
 */
public interface DataConnectionUiSettingsCallback extends IInterface {
    void onDataReceived(byte[] data);

    void onValueChanged(int value);
}
