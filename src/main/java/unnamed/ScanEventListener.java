/*
 * Posts a CbrsTaskRunnable with code 12 to the monitor's handler on every service-state change,
 * ignoring the slot and the new state; onUpdate does nothing.
 */
package unnamed;

final class ScanEventListener implements StateListener {
    final CbrsScanMonitor scanMonitor;

    public ScanEventListener(CbrsScanMonitor scanMonitor) {
        this.scanMonitor = scanMonitor;
    }

    @Override
    public void onServiceStateChanged(int simSlot, int newState) {
        scanMonitor.handler.post(
                new CbrsTaskRunnable(scanMonitor, 12));
    }

    @Override
    public void onUpdate() {
    }
}
