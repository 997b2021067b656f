package unnamed;

/** An interface to notify observers when the state of the cell connection changes. */
public interface CellConnectionStateListener {

  /** Called when there is change in the connection states. */
  void onStateChanged();

  /** Called when the network condition changed for specific subscription id. */
  void onNetworkConditionChanged(int subId, int serviceState);
}
