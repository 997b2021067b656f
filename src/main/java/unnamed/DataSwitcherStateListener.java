package unnamed;

/**
 * The data switcher's listener on its service-state, signal, call and IMS monitors. Each change is
 * posted onto the switcher's handler thread as a switch evaluation: a per-subscription change as
 * NETWORK_CONDITION_CHANGE (reason 2), any other state change as SERVICE_STATE_CHANGE (reason 3).
 */
final class DataSwitcherStateListener implements StateListener, CellConnectionStateListener {
    final DataSwitcher owner;

    public DataSwitcherStateListener(DataSwitcher owner) {
        this.owner = owner;
    }

    @Override
    public void onNetworkConditionChanged(int subId, int serviceState) {
        owner.handler.post(new CbrsTaskRunnable(this, 19));
    }

    @Override
    public void onStateChanged() {
        owner.handler.post(new CbrsTaskRunnable(this, 20));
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
