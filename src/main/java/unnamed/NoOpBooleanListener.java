package unnamed;

/**
 * A WifiAvailabilityListener that does nothing.
 */
public final class NoOpBooleanListener implements WifiAvailabilityListener {
  @Override
  public final void onWifiAvailabilityChanged(boolean isWifiAvailable) {
    // Nothing
  }
}
