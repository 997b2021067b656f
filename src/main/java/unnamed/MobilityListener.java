package unnamed;

/** Listener for receiving mobility event callbacks from implementations. */
public interface MobilityListener {

  /** Called when there's a new mobility event. */
  void onMobilityChanged();
}
