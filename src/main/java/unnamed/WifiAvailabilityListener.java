package unnamed;

/** A listener that receives updates about changes in Wi-Fi availability. */
public interface WifiAvailabilityListener {
    /**
     * Callback invoked when the Wi-Fi availability changes.
     *
     * @param available Whether the device appears to be connected to Wi-Fi.
     */
    void onWifiAvailabilityChanged(boolean available);
}
