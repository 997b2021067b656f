/*
 * Receives network scan callbacks and moves each one onto the monitor's handler, so completion,
 * error and result handling all run on that handler's thread in the order posted.
 */
package unnamed;

import android.telephony.TelephonyScanManager;

import java.util.List;

final class ScanCallback2 extends TelephonyScanManager.NetworkScanCallback {
  final CbrsScanMonitor monitor;

  public ScanCallback2(CbrsScanMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onComplete() {
    ((kkm)
      ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
        .j(
          "com/google/android/apps/scone/cbrs/CbrsScanMonitor$1",
          "onComplete",
          115,
          "CbrsScanMonitor.java"))
      .s("Scan completed!");
    CbrsScanMonitor monitor = this.monitor;
    // Completion is handled by a DelayedTask of kind 2.
    monitor.handler.post(new DelayedTask(monitor, 2));
  }

  @Override
  public final void onError(int error) {
    ((kkm)
      ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
        .j(
          "com/google/android/apps/scone/cbrs/CbrsScanMonitor$1",
          "onError",
          122,
          "CbrsScanMonitor.java"))
      .t("Scan error %s", error);
    CbrsScanMonitor monitor = this.monitor;
    // The error code travels with the task; ScanErrorTask reaches the monitor through this
    // callback.
    monitor.handler.post(new ScanErrorTask(this, error));
  }

  @Override
  public final void onResults(List results) {
    ((kkm)
      ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
        .j(
          "com/google/android/apps/scone/cbrs/CbrsScanMonitor$1",
          "onResults",
          108,
          "CbrsScanMonitor.java"))
      .v("network scan results :%s", results);
    CbrsScanMonitor monitor = this.monitor;
    // The results list is handed over as received, and ScanResultsTask treats null as nothing to
    // do.
    monitor.handler.post(new ScanResultsTask(this, results));
  }
}
