/*
 * Replays the owner's current PointingState onto one SatelliteListener so that it catches up in a
 * single pass. It sends the flagged positions, the modem timeouts, modem state, signal strength,
 * service state, demo flags, signal scale and each history entry. Integer codes are mapped to enum
 * values, and any unknown code becomes UNRECOGNIZED instead of null. The listener must be a
 * PointingUiViewModel, because the demo flag from pointingMode is written straight into its
 * demoMode field.
 */
package unnamed;

import j$.lang.Iterable$_EL;

public final class StatusUpdateRunnable implements Runnable {
    public final PointingInfoUpdater state;
    public final SatelliteListener listener;

    public StatusUpdateRunnable(PointingInfoUpdater state, SatelliteListener listener) {
        super();
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void run() {
        PointingInfoUpdater pointingInfoUpdater = this.state;
        var pointingState = pointingInfoUpdater.pointingState;
        // Bit 4 marks targetPosition; without it, the listener keeps whatever satellite position
        // it had before.
        int flags = pointingState.sessionId & 4;
        SatelliteListener satelliteListener = listener;
        if (flags != 0) {
            GeoPoint geoPoint = pointingState.targetPosition;
            if (geoPoint == null) {
                geoPoint = GeoPoint.DEFAULT_INSTANCE;
            }
            // targetPosition is sent as the satellite position, and currentPosition below is sent
            // as the antenna position.
            satelliteListener.setSatellitePosition(geoPoint);
        }

        // pointingState is read again, and every later step uses this second snapshot.
        pointingState = pointingInfoUpdater.pointingState;
        if ((pointingState.sessionId & 8) != 0) {
            GeoPoint geoPoint = pointingState.currentPosition;
            if (geoPoint == null) {
                geoPoint = GeoPoint.DEFAULT_INSTANCE;
            }
            satelliteListener.setAntennaPosition(geoPoint);
        }

        // The modem info is always sent, and a missing gridConfig is replaced by
        // ModemTimeouts.DEFAULT_INSTANCE.
        var modemInfo = pointingState.gridConfig;
        if (modemInfo == null) {
            modemInfo = ModemTimeouts.DEFAULT_INSTANCE;
        }
        satelliteListener.setModemInfo(modemInfo);


        int modemStateCode = pointingState.stepCount;
        ModemState2 modemState;
        // Example: stepCount 4 gives MODEM_STATE_DATAGRAM_TRANSFERRING, while 11 or -1 falls to
        // null and then to UNRECOGNIZED.
        switch (modemStateCode) {
            case 0:
                modemState = ModemState2.MODEM_STATE_UNSPECIFIED;
                break;
            case 1:
                modemState = ModemState2.MODEM_STATE_UNKNOWN;
                break;
            case 2:
                modemState = ModemState2.MODEM_STATE_IDLE;
                break;
            case 3:
                modemState = ModemState2.MODEM_STATE_LISTENING;
                break;
            case 4:
                modemState = ModemState2.MODEM_STATE_DATAGRAM_TRANSFERRING;
                break;
            case 5:
                modemState = ModemState2.MODEM_STATE_DATAGRAM_RETRYING;
                break;
            case 6:
                modemState = ModemState2.MODEM_STATE_OFF;
                break;
            case 7:
                modemState = ModemState2.MODEM_STATE_UNAVAILABLE;
                break;
            case 8:
                modemState = ModemState2.MODEM_STATE_CONNECTED;
                break;
            case 9:
                modemState = ModemState2.MODEM_STATE_NOT_CONNECTED;
                break;
            case 10:
                modemState = ModemState2.MODEM_STATE_DISABLING_SATELLITE;
                break;
            default:
                modemState = null;
                break;
        }
        if (modemState == null) {
            modemState = ModemState2.UNRECOGNIZED;
        }
        satelliteListener.setModemState(modemState);

        int signalLevelCode = pointingState.retryCount;
        SignalStrength3 signalLevel;
        // retryCount 0 through 4 maps to NONE through GREAT, and any other value maps to
        // UNRECOGNIZED.
        switch (signalLevelCode) {
            case 0:
                signalLevel = SignalStrength3.SIGNAL_STRENGTH_NONE;
                break;
            case 1:
                signalLevel = SignalStrength3.SIGNAL_STRENGTH_POOR;
                break;
            case 2:
                signalLevel = SignalStrength3.SIGNAL_STRENGTH_MODERATE;
                break;
            case 3:
                signalLevel = SignalStrength3.SIGNAL_STRENGTH_GOOD;
                break;
            case 4:
                signalLevel = SignalStrength3.SIGNAL_STRENGTH_GREAT;
                break;
            default:
                signalLevel = null;
                break;
        }
        if (signalLevel == null) {
            signalLevel = SignalStrength3.UNRECOGNIZED;
        }
        satelliteListener.setSignalStrength(signalLevel);

        int serviceStateCode = pointingState.sequenceNumber;
        SatelliteServiceState serviceState;
        // sequenceNumber 0 through 4 selects the service state, and values outside that range give
        // UNRECOGNIZED.
        switch (serviceStateCode) {
            case 0:
                serviceState = SatelliteServiceState.STATE_UNSPECIFIED;
                break;
            case 1:
                serviceState = SatelliteServiceState.STATE_IN_SERVICE;
                break;
            case 2:
                serviceState = SatelliteServiceState.STATE_OUT_OF_SERVICE;
                break;
            case 3:
                serviceState = SatelliteServiceState.STATE_EMERGENCY_ONLY;
                break;
            case 4:
                serviceState = SatelliteServiceState.STATE_POWER_OFF;
                break;
            default:
                serviceState = null;
                break;
        }
        if (serviceState == null) {
            serviceState = SatelliteServiceState.UNRECOGNIZED;
        }
        satelliteListener.setServiceState(serviceState);

        // pointingMode is used only to derive the demo flag, which is true only for code 2.
        int sessionModeCode = pointingState.pointingMode;
        SessionMode sessionMode2;
        switch (sessionModeCode) {
            case 0:
                sessionMode2 = SessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED;
                break;
            case 1:
                sessionMode2 = SessionMode.SATELLITE_SESSION_MODE_NORMAL;
                break;
            case 2:
                sessionMode2 = SessionMode.SATELLITE_SESSION_MODE_DEMO;
                break;
            case 3:
                sessionMode2 = SessionMode.SATELLITE_SESSION_MODE_ERROR;
                break;
            case 4:
                sessionMode2 = SessionMode.SATELLITE_SESSION_MODE_EMERGENCY;
                break;
            default:
                sessionMode2 = null;
                break;
        }
        if (sessionMode2 == null) {
            sessionMode2 = SessionMode.UNRECOGNIZED;
        }
        boolean isDemo = sessionMode2.equals(SessionMode.SATELLITE_SESSION_MODE_DEMO);
        ((PointingUiViewModel) satelliteListener).demoMode.k(isDemo);
        satelliteListener.setSignalScale(pointingState.tolerance);
        SatelliteListener listener = satelliteListener;
        PointingInfoUpdater updater = pointingInfoUpdater;
        // Each history entry, viewed through ENUM_VERIFIER, goes to the listener through
        // RelayActionConsumer kind 17; this step reads owner.pointingState again instead of using
        // the snapshot.
        Iterable$_EL.forEach(
                new EnumSetView(updater.pointingState.history,
                        PointingState.ENUM_VERIFIER),
                new RelayActionConsumer(listener, 17));

        // setDemoMode takes the active field and is separate from the demoMode value derived from
        // pointingMode above.
        boolean demoActive = pointingState.active;
        satelliteListener.setDemoMode(demoActive);
    }
}
