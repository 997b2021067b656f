package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothQualityReport;

/**
 * Receives the Bluetooth quality reports the stats service registers for. Nothing in the tree
 * shows what a report becomes, so a report throws (on the stats executor, which keeps the
 * failure in the task).
 */
public final class QualityReportCallback implements BluetoothAdapter.BluetoothQualityReportReadyCallback {
    @Override
    public void onBluetoothQualityReportReady(BluetoothDevice device, BluetoothQualityReport report, int status) {
        throw new UnsupportedOperationException("Bluetooth quality report handling not shown");
    }
}
