/*
 * Receives modem callbacks on behalf of a SatelliteRegistrationManager. onModeChanged logs a
 * readable name for the integer state, records the raw integer in a Rating metrics message through
 * the owner's metricsStore, and sends the matching ModemState2 to the PointingInfoUpdater held in
 * the owner's satelliteService. onEnabledChanged hands the flag to that updater's
 * sequentialExecutor. Both methods call orElseThrow on satelliteService, so it must be present
 * before callbacks arrive.
 */
package unnamed;

final class SatelliteModemStateListener implements SatelliteStateListener {
    final SatelliteRegistrationManager owner;

    public SatelliteModemStateListener(SatelliteRegistrationManager satelliteManagerRegistrationImpl) {
        this.owner = satelliteManagerRegistrationImpl;
    }

    @Override
    public final void onModeChanged(int modemState) {
        // The name is used only for the log; code 8 and any unlisted value are printed as the
        // number.
        String modemStateName;
        switch (modemState) {
            case -1:
                modemStateName = "unknown";
                break;
            case 0:
                modemStateName = "idle";
                break;
            case 1:
                modemStateName = "listening";
                break;
            case 2:
                modemStateName = "datagram_transferring";
                break;
            case 3:
                modemStateName = "datagram_retrying";
                break;
            case 4:
                modemStateName = "off";
                break;
            case 5:
                modemStateName = "unavailable";
                break;
            case 6:
                modemStateName = "not_connected";
                break;
            case 7:
                modemStateName = "connected";
                break;
            case 9:
                modemStateName = "disabling";
                break;
            default:
                modemStateName = String.valueOf(modemState);
                break;
        }
        ((LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "onSatelliteModemStateChanged", 332, "SatelliteManagerRegistrationImpl.java")).info("modem state: %s", modemStateName);
        SatelliteRegistrationManager owner = this.owner;
        PointingUiLogger pointingUiLogger = owner.metricsStore;
        MessageMaker createBuilder = Rating.DEFAULT_INSTANCE.newBuilder();
        // The builder's message is made mutable before the direct field writes. Bit 1 of
        // presenceBits is set along with weight, and weight keeps the raw modem integer, not the
        // mapped enum.
        if (!createBuilder.message.isMutable()) {
            createBuilder.ensureMutable();
        }
        ((Rating) createBuilder.message).presenceBits |= 1;
        ((Rating) createBuilder.message).weight = modemState;
        pointingUiLogger.logSatelliteModemState((Rating) createBuilder.build());
        // Throws NoSuchElementException if the owner's satelliteService has not been set.
        PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) owner.satelliteService.orElseThrow();
        // Stays MODEM_STATE_UNSPECIFIED for code 8 and for any unlisted value, because the switch
        // below has no default.
        ModemState2 modemState2 = ModemState2.MODEM_STATE_UNSPECIFIED;
        switch (modemState) {
            case -1:
                modemState2 = ModemState2.MODEM_STATE_UNKNOWN;
                break;
            case 0:
                modemState2 = ModemState2.MODEM_STATE_IDLE;
                break;
            case 1:
                modemState2 = ModemState2.MODEM_STATE_LISTENING;
                break;
            case 2:
                modemState2 = ModemState2.MODEM_STATE_DATAGRAM_TRANSFERRING;
                break;
            case 3:
                modemState2 = ModemState2.MODEM_STATE_DATAGRAM_RETRYING;
                break;
            case 4:
                modemState2 = ModemState2.MODEM_STATE_OFF;
                break;
            case 5:
                modemState2 = ModemState2.MODEM_STATE_UNAVAILABLE;
                break;
            case 6:
                modemState2 = ModemState2.MODEM_STATE_NOT_CONNECTED;
                break;
            case 7:
                modemState2 = ModemState2.MODEM_STATE_CONNECTED;
                break;
            case 9:
                modemState2 = ModemState2.MODEM_STATE_DISABLING_SATELLITE;
                break;
        }
        // The notification runs asynchronously, and a failure is only logged.
        Checks.logOnFailure(pointingInfoUpdater.notifyPointingAsync(modemState2), "failed to notify the modem state");
    }

    /**
     * Passes the flag to the updater as a StateChangeRunnable of kind 4 on its sequentialExecutor;
     * this also throws NoSuchElementException when satelliteService is empty, and a failed task is
     * only logged.
     */
    @Override
    public final void onEnabledChanged(boolean isEnabled) {
        PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) this.owner.satelliteService.orElseThrow();
        Checks.logOnFailure(FutureUtils2.submit(new StateChangeRunnable(pointingInfoUpdater, isEnabled, 4), pointingInfoUpdater.sequentialExecutor), "failed to notify the terrestrial network available");
    }
}
