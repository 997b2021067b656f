package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What the enablement receivers (InputChangeReceiver, SupportedStateChangeReceiver,
 * ProvisionStateChangeReceiver) need of the helper they serve. Two versions of that helper stand
 * in the tree, CommunicationAllowedHelper and SatelliteSupportedHelper, and both build the same
 * receivers over themselves: the satellite manager client they register with, and a fresh
 * support check (the helper's getRegionTags / requestIsSupported request).
 */
public interface SupportCheckHelper {
    SatelliteManagerClient satelliteManager();

    ListenableFuture getRegionTags();
}
