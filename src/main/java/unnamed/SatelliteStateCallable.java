/*
 * Runs after all six enablement lookups have finished and folds their values into one
 * SatelliteEnablementOutputs. Each future's value is taken with kox.x. A null status, subscription
 * or id list fails fast with a NullPointerException naming the missing field. The last known
 * communication-allowed status comes either from the fresh result or from the helper's stored
 * locationState. Location and airplane mode are read from the system when call runs, not from
 * futures.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Combines the completed satellite enablement futures into a single output */
public final class SatelliteStateCallable implements Callable {

  /**
   * The constructor takes these in a different order from the fields: communication allowed comes
   * first in its parameter list, then supported, then provisioned, and callers must pass them in
   * that order.
   */
  public final ListenableFuture communicationAllowedFuture;
  public final ListenableFuture provisionedFuture;
  public final ListenableFuture supportedFuture;

  public final ListenableFuture subscriptionFuture;

  public final ListenableFuture regionTagIdsFuture;

  public final ListenableFuture carrierIdsFuture;

  public final SatelliteSupportedHelper satelliteHelper;

  public SatelliteStateCallable(
      SatelliteSupportedHelper satelliteHelper,
      ListenableFuture communicationAllowedFuture,
      ListenableFuture supportedFuture,
      ListenableFuture provisionedFuture,
      ListenableFuture subscriptionFuture,
      ListenableFuture regionTagIdsFuture,
      ListenableFuture carrierIdsFuture) {
    this.satelliteHelper = satelliteHelper;
    this.communicationAllowedFuture = communicationAllowedFuture;
    this.provisionedFuture = provisionedFuture;
    this.supportedFuture = supportedFuture;
    this.subscriptionFuture = subscriptionFuture;
    this.regionTagIdsFuture = regionTagIdsFuture;
    this.carrierIdsFuture = carrierIdsFuture;
  }

  @Override
  public final Object call() throws Exception {
    LocationSupportStatus currentStatus =
        (LocationSupportStatus) kox.x(communicationAllowedFuture);
    boolean supported = (Boolean) kox.x(supportedFuture);
    boolean provisioned = (Boolean) kox.x(provisionedFuture);
    LocationSupportStatus locationSupported = LocationSupportStatus.LOCATION_SUPPORTED;
    if (currentStatus == null) {
      throw new NullPointerException("Null currentCommunicationAllowedStatus");
    }
    SatelliteSupportedHelper satelliteHelper = this.satelliteHelper;
    // Only a definite answer replaces the last known status
    LocationSupportStatus lastKnownStatus;
    // For example, with the checker flag on, LOCATION_SUPPORTED or LOCATION_UNSUPPORTED becomes
    // the last known status. Any other status, or any status with the flag off, falls back to
    // locationState.
    if (SatelliteConfigHolder.useCommunicationAllowedChecker()
        && (currentStatus == locationSupported
            || currentStatus == LocationSupportStatus.LOCATION_UNSUPPORTED)) {
      lastKnownStatus = currentStatus;
    } else {
      // locationState is only read here, never written.
      lastKnownStatus = satelliteHelper.locationState;
    }
    if (lastKnownStatus == null) {
      throw new NullPointerException("Null lastKnownCommunicationAllowedStatus");
    }
    Context context = satelliteHelper.context;
    LocationManager locationManager = context.getSystemService(LocationManager.class);
    int unused = android.os.Build.VERSION.SDK_INT;
    // A live reading taken at combine time, so it can differ from the state when the lookups
    // started.
    boolean locationEnabled = locationManager.isLocationEnabled();
    SatelliteSubscription subscription = (SatelliteSubscription) kox.x(subscriptionFuture);
    if (subscription == null) {
      throw new NullPointerException("Null currentSubscription");
    }
    ImmutableList regionTagIds = (ImmutableList) kox.x(regionTagIdsFuture);
    if (regionTagIds == null) {
      throw new NullPointerException("Null currentRegionTagIds");
    }
    ImmutableList carrierIds = (ImmutableList) kox.x(carrierIdsFuture);
    if (carrierIds == null) {
      throw new NullPointerException("Null currentRegionSatelliteSupportedCarrierIds");
    }
    // A missing airplane_mode_on setting defaults to 0 and counts as off. With the flag disabled,
    // the setting is not read at all and the value is false.
    boolean airplaneModeEnabled =
        SatelliteConfigHolder.enableAirplaneMode()
            && Settings.Global.getInt(
                    context.getApplicationContext().getContentResolver(), "airplane_mode_on", 0)
                == 1;
    // The third value is true only when the current status is LOCATION_SUPPORTED, whatever the
    // checker flag used for lastKnownStatus.
    return new SatelliteEnablementOutputs(
        supported,
        provisioned,
        currentStatus == locationSupported,
        currentStatus,
        lastKnownStatus,
        locationEnabled,
        subscription,
        regionTagIds,
        carrierIds,
        airplaneModeEnabled);
  }
}
