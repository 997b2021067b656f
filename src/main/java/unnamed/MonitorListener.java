/*
 * Forwards network-condition changes to the scan monitor's handler as a DelayedTask of kind 3;
 * plain state changes are ignored.
 */
package unnamed;

final class MonitorListener implements CellConnectionStateListener {
  final CbrsScanMonitor monitor;

  public MonitorListener(CbrsScanMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onStateChanged() {}

  @Override
  public final void onNetworkConditionChanged(int i, int i2) {
    CbrsScanMonitor cbrsScanMonitor = this.monitor;
    cbrsScanMonitor.handler.post(new DelayedTask(cbrsScanMonitor, 3));
  }
}
