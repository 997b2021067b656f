/*
 * Copies the current pointing snapshot from a SatellitePointingInfoUpdater onto a
 * PointingInfoListener when run. Position fields are forwarded only when their presence bit in
 * state is set, and missing messages fall back to default instances. Each integer code (modem
 * state, signal strength, service state, session mode) goes through a fixed switch, and unknown
 * codes become the enum's UNRECOGNIZED constant rather than null. Heading is sent only when the
 * perfstats heading flag is on, and history items go last, with one listener call per item.
 */
package unnamed;

import j$.lang.Iterable$_EL;

public final class SatelliteStateNotifier implements Runnable {

    /**
     * Read on every run and not cached, and pointingInfo is fetched again before each group of
     * setters, so each step sees whatever the updater holds at that moment.
     */
    public final SatellitePointingInfoUpdater service;
    public final PointingInfoListener listener;

    public SatelliteStateNotifier(SatellitePointingInfoUpdater service, PointingInfoListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SatellitePointingInfoUpdater pointingController = this.service;
        PointingInfo pointingInfo = pointingController.pointingInfo;
        // Bit 4 of state marks lastPosition as present; when the bit is clear, setAzimuth is not
        // called at all. A set bit with a null position still sends LatLng.defaultInstance.
        if ((pointingInfo.state & 4) != 0) {
            LatLng l = pointingInfo.lastPosition;
            listener.setAzimuth(l == null ? LatLng.defaultInstance : l);
        }
        PointingInfo pointingInfo2 = pointingController.pointingInfo;
        // Bit 8 plays the same role for homePosition, which is passed to setElevation.
        if ((pointingInfo2.state & 8) != 0) {
            LatLng l2 = pointingInfo2.homePosition;
            listener.setElevation(l2 == null ? LatLng.defaultInstance : l2);
        }
        PointingUiConfig config = pointingController.pointingInfo.config;
        // The config is sent on every run; a null config becomes
        // PointingUiConfig.DEFAULT_INSTANCE.
        listener.onSignalUpdated(config == null ? PointingUiConfig.DEFAULT_INSTANCE : config);
        // retries holds a modem state code from 0 to 10; for example 3 gives
        // MODEM_STATE_LISTENING, while 11 or -1 falls to the default branch.
        int modemStateCode = pointingController.pointingInfo.retries;
        ModemState2 modemState;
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
        }
        // The null from the default branch becomes UNRECOGNIZED, so setModemState never receives
        // null.
        listener.setModemState(modemState == null ? ModemState2.UNRECOGNIZED : modemState);
        // progress is read as a signal strength code from 0 to 4, e.g. 2 gives
        // SIGNAL_STRENGTH_MODERATE, and the result goes to setTransferState.
        int signalStrengthCode = pointingController.pointingInfo.progress;
        SignalStrength3 signalStrength;
        switch (signalStrengthCode) {
            case 0:
                signalStrength = SignalStrength3.SIGNAL_STRENGTH_NONE;
                break;
            case 1:
                signalStrength = SignalStrength3.SIGNAL_STRENGTH_POOR;
                break;
            case 2:
                signalStrength = SignalStrength3.SIGNAL_STRENGTH_MODERATE;
                break;
            case 3:
                signalStrength = SignalStrength3.SIGNAL_STRENGTH_GOOD;
                break;
            case 4:
                signalStrength = SignalStrength3.SIGNAL_STRENGTH_GREAT;
                break;
            default:
                signalStrength = null;
        }
        listener.setTransferState(signalStrength == null ? SignalStrength3.UNRECOGNIZED : signalStrength);
        // errorCode maps to SatelliteServiceState for 0..4. Other codes become UNRECOGNIZED.
        int serviceStateCode = pointingController.pointingInfo.errorCode;
        SatelliteServiceState serviceState;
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
        }
        listener.setSatelliteState(serviceState == null ? SatelliteServiceState.UNRECOGNIZED : serviceState);
        // attempts is the session mode code, 0 to 4, with other values giving UNRECOGNIZED below.
        int sessionModeCode = pointingController.pointingInfo.attempts;
        SatelliteSessionMode sessionMode;
        switch (sessionModeCode) {
            case 0:
                sessionMode = SatelliteSessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED;
                break;
            case 1:
                sessionMode = SatelliteSessionMode.SATELLITE_SESSION_MODE_NORMAL;
                break;
            case 2:
                sessionMode = SatelliteSessionMode.SATELLITE_SESSION_MODE_DEMO;
                break;
            case 3:
                sessionMode = SatelliteSessionMode.SATELLITE_SESSION_MODE_ERROR;
                break;
            case 4:
                sessionMode = SatelliteSessionMode.SATELLITE_SESSION_MODE_EMERGENCY;
                break;
            default:
                sessionMode = null;
        }
        // Demo mode is true only for SATELLITE_SESSION_MODE_DEMO; every other mode, UNRECOGNIZED
        // included, gives false. The cast fails for any listener that is not the pointing UI's
        // view model.
        SatelliteSessionMode resolvedSessionMode = sessionMode == null ? SatelliteSessionMode.UNRECOGNIZED : sessionMode;
        ((PointingUiViewModel) (Object) listener).demoMode.setValue(resolvedSessionMode.equals(SatelliteSessionMode.SATELLITE_SESSION_MODE_DEMO));

        // With the flag off, setHeading is not called and speed is ignored.
        if (PerfstatsFlags.getFlagValues().isHeadingEnabled()) {
            listener.setHeading(pointingController.pointingInfo.speed);
        }
        PointingInfo pointingInfo3 = pointingController.pointingInfo;
        // Each history item is converted by PointingInfo.converter and handed to the listener
        // as its antenna info (RelayActionConsumer kind 17, as StatusUpdateRunnable does).
        EnumSetView pointingItems = new EnumSetView(pointingInfo3.history, PointingInfo.converter);
        Iterable$_EL.forEach(pointingItems, new RelayActionConsumer(listener, 17));
    }
}
