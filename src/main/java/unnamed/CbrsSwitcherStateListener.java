package unnamed;

/**
 * The older CBRS data switcher's (CbrsDataSwitcher) listener on its service-state, signal, call
 * and IMS monitors, as DataSwitcherStateListener is the newer switcher's: each change is posted
 * onto the switcher's handler thread as a switch evaluation, a per-subscription change as
 * NETWORK_CONDITION_CHANGE (reason 2), any other state change as SERVICE_STATE_CHANGE (reason 3).
 */
final class CbrsSwitcherStateListener implements StateListener, CellConnectionStateListener {
    final CbrsDataSwitcher owner;

    public CbrsSwitcherStateListener(CbrsDataSwitcher owner) {
        this.owner = owner;
    }

    @Override
    public void onNetworkConditionChanged(int subId, int serviceState) {
        owner.handler.post(() -> owner.evaluateSwitch(2));
    }

    @Override
    public void onStateChanged() {
        owner.handler.post(() -> owner.evaluateSwitch(3));
    }

    @Override
    public void onServiceStateChanged(int subId, int state) {
        onNetworkConditionChanged(subId, state);
    }

    @Override
    public void onUpdate() {
        onStateChanged();
    }
}
