package unnamed;

/**
 * The satellite core state the diagnostic screen (SatelliteDiagnosticActivity) lists: whether the
 * carrier supports satellite, whether satellite is enabled, whether the device is ready on a
 * network, and whether location is on. The screen was written against another version's
 * enablement state, which held this apart; here it is read from the enablement outputs: enabled is
 * isAllowed (supported, provisioned and allowed at the current location) and ready is
 * communication allowed at the current location (a judgement: the screen shows the location-off
 * row in its place when location is off, as that check needs location).
 */
public final class SatelliteCoreState {
    public final boolean supported;
    public final boolean enabled;
    private final boolean carrierReady;
    private final boolean locationEnabled;

    public SatelliteCoreState(boolean supported, boolean enabled, boolean carrierReady, boolean locationEnabled) {
        this.supported = supported;
        this.enabled = enabled;
        this.carrierReady = carrierReady;
        this.locationEnabled = locationEnabled;
    }

    public static SatelliteCoreState of(SatelliteEnablementOutputs outputs) {
        return new SatelliteCoreState(
                outputs.supported,
                outputs.isAllowed(),
                outputs.isCommunicationAllowedForLocation(),
                outputs.locationServicesEnabled);
    }

    public final boolean isCarrierReady() {
        return this.carrierReady;
    }

    public final boolean isLocationEnabled() {
        return this.locationEnabled;
    }
}
