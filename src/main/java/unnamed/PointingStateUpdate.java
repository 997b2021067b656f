package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Hands one new value of the pointing info to each PointingInfoListener; kind picks the setter
 * and the type the value must have. Any other element type throws ClassCastException.
 */
public final class PointingStateUpdate implements Consumer {
    private final int kind;
    public final Object value;

    public PointingStateUpdate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object b) {
        PointingInfoListener listener = (PointingInfoListener) b;
        switch (kind) {
            case 1:
                // The sensor read's status code (the updater's scheduleSensorRead argument).
                listener.setStatus((Integer) value);
                return;
            case 5:
                listener.onSignalUpdated((PointingUiConfig) value);
                return;
            case 6:
                // The new home position (the virtual satellite direction), which listeners take as
                // the elevation, as SatelliteStateNotifier hands them the stored one.
                listener.setElevation((LatLng) value);
                return;
            case 7:
                // The position PointingUpdateTask stores under presence bit 4, which listeners take
                // as the azimuth, as SatelliteStateNotifier hands them the bit-4 position.
                listener.setAzimuth((LatLng) value);
                return;
            case 8:
                listener.setSatelliteState((SatelliteServiceState) value);
                return;
            case 10:
                listener.setTransferState((SignalStrength3) value);
                return;
            case 12:
                listener.setModemState((ModemState2) value);
                return;
            default:
                throw null;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
