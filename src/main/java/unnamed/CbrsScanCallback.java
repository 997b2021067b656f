/*
 * Forwards telephony network scan events to the monitor's handler, so that they are processed on
 * the handler's thread rather than the thread delivering the callback. Errors and results are
 * wrapped with a ScanCallback2 bound to the same monitor.
 */
package unnamed;

import android.telephony.CellInfo;
import android.telephony.TelephonyScanManager;

import java.util.List;

/**
 * Scan callback for scan results.
 */
public final class CbrsScanCallback extends TelephonyScanManager.NetworkScanCallback {
    public final CbrsScanMonitor scanMonitor;

    public CbrsScanCallback(CbrsScanMonitor scanMonitor) {
        this.scanMonitor = scanMonitor;
    }

    @Override
    public void onError(int error) {
        CbrsUtils.logDebug("SconeCbrsScanMonitor",
                "Scan error " + error);

        scanMonitor.handler.post(new ScanErrorTask(new ScanCallback2(scanMonitor), error));
    }

    @Override
    public void onResults(List<CellInfo> results) {
        CbrsUtils.logDebug("SconeCbrsScanMonitor", "network scan results :" + results);
        scanMonitor.handler.post(new ScanResultsTask(new ScanCallback2(scanMonitor), results));
    }

    @Override
    public void onComplete() {
        CbrsUtils.logDebug("SconeCbrsScanMonitor", "Scan completed!");
        // Completion carries no data, so only the monitor and code 11 reach the handler, unlike
        // the error and result paths.
        scanMonitor.handler.post(new CbrsTaskRunnable(scanMonitor, 11));
    }
}
