package unnamed;

/**
 * Receives the overall satellite provision flag that ProvisionStateCallback passes through.
 */
public interface ProvisionStateListener {
    void onSatelliteProvisionStateChanged(boolean provisioned);
}
