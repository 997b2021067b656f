/*
 * Receives framework access-configuration changes for one of two owners. For a region config
 * provider it logs the change and runs a DispatchRunnable6 holding the wrapper on the provider's
 * executor. For a SatelliteClient it launches a SignalStrengthUpdate with caseId 0, which hands
 * the change to every registrar in the client's activeCallbacks.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;

/**
 * Access configuration callback shared by two owners. A caseId of 0 means target is a
 * SatelliteClient; any other value means a FrameworkRegionConfigProviderImpl.
 */
public final class AccessConfigCallback implements SatelliteCommunicationAllowedStateCallbackWrapper2 {
    /**
     * Typed as Object so one class can serve both owners; each branch casts it back to the type
     * that caseId implies.
     */
    final Object target;
    private final int caseId;
    
    public AccessConfigCallback(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }
    
    @Override
    public final void onSatelliteAccessConfigurationChanged(SatelliteAccessConfigurationWrapper satelliteAccessConfigurationWrapper) {
        if (this.caseId != 0) {
            ((kkm) ((kkm) FrameworkRegionConfigProviderImpl.LOGGER.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .j("com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                    "onSatelliteAccessConfigurationChanged", 83, "FrameworkRegionConfigProviderImpl.java"))
                    .v("Framework access config changed: %s", satelliteAccessConfigurationWrapper);
            // A null configuration is still logged, but nothing is queued for the provider.
            if (satelliteAccessConfigurationWrapper != null) {
                final Object target = this.target;
                DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6(target, satelliteAccessConfigurationWrapper, 8, null);
                ((FrameworkRegionConfigProviderImpl) target).executor.execute(dispatchRunnable6);
            }
            return;
        }
        // The client path passes the wrapper on even when it is null; SignalStrengthUpdate case 0
        // checks for null itself.
        final SatelliteClient satelliteManagerClient = (SatelliteClient) this.target;
        final String str4 = "Failed to pass down satellite access configuration";
        final SignalStrengthUpdate signalStrengthUpdate = new SignalStrengthUpdate(satelliteManagerClient, satelliteAccessConfigurationWrapper, null, 0);
        satelliteManagerClient.launchLogged(signalStrengthUpdate, str4);
    }
    
    /**
     * Allowed-state changes are ignored; only configuration changes are forwarded.
     */
    @Override
    public final void onSatelliteCommunicationAllowedStateChanged(final boolean b) {
    }
}
