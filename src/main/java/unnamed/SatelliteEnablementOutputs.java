/*
 * Immutable snapshot of satellite enablement outputs, with derived checks. isAllowed combines
 * support, provisioning and the location decision. That decision reads the current and last-known
 * LocationSupportStatus when the geofence refactor flag is on, and the legacy boolean otherwise.
 * isAllowedForCarrier checks a carrier id against the region's carrier-id list or tag list,
 * depending on flags and on SupportedCarrierIds. equals and hashCode cover all ten fields.
 */
package unnamed;

import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class SatelliteEnablementOutputs {
    public final boolean supported;
    public final boolean provisioned;
    /**
     * Legacy location answer, returned by isCommunicationAllowedForLocation only when the geofence
     * refactor flag is off.
     */
    private final boolean communicationAllowedForCurrentLocation;
    public final LocationSupportStatus currentCommunicationAllowedStatus;
    /**
     * Fallback status consulted only when the current status is LOCATION_NOT_AVAILABLE.
     */
    private final LocationSupportStatus lastKnownCommunicationAllowedStatus;
    public final boolean locationServicesEnabled;
    public final SatelliteSubscription currentSubscription;
    private final ImmutableList currentRegionTagIds;
    private final ImmutableList currentRegionSatelliteSupportedCarrierIds;
    public final boolean airplaneModeOn;

    public SatelliteEnablementOutputs(boolean supported, boolean provisioned, boolean communicationAllowedForCurrentLocation, LocationSupportStatus currentCommunicationAllowedStatus, LocationSupportStatus lastKnownCommunicationAllowedStatus, boolean locationServicesEnabled, SatelliteSubscription currentSubscription, ImmutableList currentRegionTagIds, ImmutableList currentRegionSatelliteSupportedCarrierIds, boolean airplaneModeOn) {
        this.supported = supported;
        this.provisioned = provisioned;
        this.communicationAllowedForCurrentLocation = communicationAllowedForCurrentLocation;
        this.currentCommunicationAllowedStatus = currentCommunicationAllowedStatus;
        this.lastKnownCommunicationAllowedStatus = lastKnownCommunicationAllowedStatus;
        this.locationServicesEnabled = locationServicesEnabled;
        this.currentSubscription = currentSubscription;
        this.currentRegionTagIds = currentRegionTagIds;
        this.currentRegionSatelliteSupportedCarrierIds = currentRegionSatelliteSupportedCarrierIds;
        this.airplaneModeOn = airplaneModeOn;
    }

    /**
     * True when no element of currentRegionTagIds satisfies the predicate built from the id with
     * selector 19, and the satellite is supported and location services are on.
     */
    private final boolean isAllowedForTag(int i) {
        return Collection$_EL.stream(this.currentRegionTagIds).noneMatch(new SubStackRemover(i, 19)) && this.supported && this.locationServicesEnabled;
    }

    /**
     * Requires support, provisioning and an allowed location; for example, provisioned but with a
     * current status of LOCATION_UNSUPPORTED gives false.
     */
    public final boolean isAllowed() {
        return this.supported && this.provisioned && isCommunicationAllowedForLocation();
    }

    /**
     * With the refactor flag on, these combinations give true: current SUPPORTED, or current
     * NOT_AVAILABLE with last known SUPPORTED. Every other combination is false, for example
     * current NOT_AVAILABLE with last known UNKNOWN.
     */
    public final boolean isCommunicationAllowedForLocation() {
        if ((SatelliteConfigHolder.isEnableGeofenceStatusRefactor())) {
            LocationSupportStatus locationSupportStatus = this.currentCommunicationAllowedStatus;
            LocationSupportStatus locationSupportStatus2 = LocationSupportStatus.LOCATION_SUPPORTED;
            if (locationSupportStatus2 == locationSupportStatus) {
                return true;
            }
            // Without a current fix, fall back to the last known status.
            if (locationSupportStatus == LocationSupportStatus.LOCATION_NOT_AVAILABLE && this.lastKnownCommunicationAllowedStatus == locationSupportStatus2) {
                return true;
            }
            return false;
        }
        return this.communicationAllowedForCurrentLocation;
    }

    /**
     * Reports a block only when supported and location services are on, so with location services
     * off this is always false, even if the location check fails.
     */
    public final boolean isLocationBlocked() {
        return !isCommunicationAllowedForLocation() && this.supported && this.locationServicesEnabled;
    }

    /**
     * With carrier-id tracking on, an empty region list combined with a carrier in
     * SUPPORTED_CARRIER_IDS, such as 1839, defers to the tag check. With an empty list and an
     * unlisted id, noneMatch over nothing is true, so the result reduces to supported and
     * locationServicesEnabled.
     */
    public final boolean isAllowedForCarrier(int i) {
        if ((SatelliteConfigHolder.isTrackingSatelliteSupportedCarrierIds())) {
            ImmutableList satelliteSupportedCarrierIds = this.currentRegionSatelliteSupportedCarrierIds;
            if (satelliteSupportedCarrierIds.isEmpty() && SupportedCarrierIds.SUPPORTED_CARRIER_IDS.contains(i)) {
                return isAllowedForTag(i);
            }
            return Collection$_EL.stream(satelliteSupportedCarrierIds).noneMatch(new SubStackRemover(i, 18)) && this.supported && this.locationServicesEnabled;
        }
        return isAllowedForTag(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SatelliteEnablementOutputs) {
            SatelliteEnablementOutputs outputs = (SatelliteEnablementOutputs) obj;
            // Calls equals or equalsSubscription on the two statuses and the subscription, so
            // these fields must be non-null; the lists are compared with null-tolerant
            // Intrinsics.areEqual.
            if (this.supported != outputs.supported || this.provisioned != outputs.provisioned || this.communicationAllowedForCurrentLocation != outputs.communicationAllowedForCurrentLocation || !this.currentCommunicationAllowedStatus.equals(outputs.currentCommunicationAllowedStatus) || !this.lastKnownCommunicationAllowedStatus.equals(outputs.lastKnownCommunicationAllowedStatus) || this.locationServicesEnabled != outputs.locationServicesEnabled || !this.currentSubscription.equalsSubscription(outputs.currentSubscription) || !Intrinsics.areEqual(this.currentRegionTagIds, outputs.currentRegionTagIds) || !Intrinsics.areEqual(this.currentRegionSatelliteSupportedCarrierIds, outputs.currentRegionSatelliteSupportedCarrierIds) || this.airplaneModeOn != outputs.airplaneModeOn) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1231/1237 and 1000003 folding as the inputs class, over all ten fields in
        // declaration order; the last term yields 1231 when airplaneModeOn is true.
        return (((((((((((((((((((this.supported ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.provisioned ? 1231 : 1237)) * 1000003) ^ (this.communicationAllowedForCurrentLocation ? 1231 : 1237)) * 1000003) ^ this.currentCommunicationAllowedStatus.hashCode()) * 1000003) ^ this.lastKnownCommunicationAllowedStatus.hashCode()) * 1000003) ^ (this.locationServicesEnabled ? 1231 : 1237)) * 1000003) ^ this.currentSubscription.hashCode()) * 1000003) ^ this.currentRegionTagIds.hashCode()) * 1000003) ^ this.currentRegionSatelliteSupportedCarrierIds.hashCode()) * 1000003) ^ (true != this.airplaneModeOn ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        ImmutableList satelliteSupportedCarrierIds = this.currentRegionSatelliteSupportedCarrierIds;
        ImmutableList satelliteTagIds = this.currentRegionTagIds;
        SatelliteSubscription satelliteSubscription = this.currentSubscription;
        LocationSupportStatus locationSupportStatus = this.lastKnownCommunicationAllowedStatus;
        String valueOf = String.valueOf(this.currentCommunicationAllowedStatus);
        String valueOf2 = String.valueOf(locationSupportStatus);
        String valueOf3 = String.valueOf(satelliteSubscription);
        String valueOf4 = String.valueOf(satelliteTagIds);
        String valueOf5 = String.valueOf(satelliteSupportedCarrierIds);
        return "SatelliteEnablementOutputs{supported=" + this.supported + ", provisioned=" + this.provisioned + ", communicationAllowedForCurrentLocation=" + this.communicationAllowedForCurrentLocation + ", currentCommunicationAllowedStatus=" + valueOf + ", lastKnownCommunicationAllowedStatus=" + valueOf2 + ", locationServicesEnabled=" + this.locationServicesEnabled + ", currentSubscription=" + valueOf3 + ", currentRegionTagIds=" + valueOf4 + ", currentRegionSatelliteSupportedCarrierIds=" + valueOf5 + ", airplaneModeOn=" + this.airplaneModeOn + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor can never produce an instance.
     */
    public SatelliteEnablementOutputs() {
        throw null;
    }
}
