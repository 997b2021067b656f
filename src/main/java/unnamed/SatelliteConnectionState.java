/*
 * Lists the satellite connection states as coded constants whose numbers skip 3 and 5, so a number
 * is not the ordinal: CONNECTED_TO_SATELLITE is fourth yet carries 4, NO_CONNECTION fifth yet
 * carries 6.
 */
package unnamed;

public enum SatelliteConnectionState implements CodedEnum
{
    SATELLITE_CONNECTION_STATE_UNSPECIFIED(0),
    SATELLITE_CONNECTION_STATE_FINDING_SATELLITE(1),
    SATELLITE_CONNECTION_STATE_POINT_TO_SATELLITE(2),
    SATELLITE_CONNECTION_STATE_CONNECTED_TO_SATELLITE(4),
    SATELLITE_CONNECTION_STATE_NO_CONNECTION(6),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private SatelliteConnectionState(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to EnumNumbers.unrecognizedNumber() instead of returning its stored -1.
        if (this == SatelliteConnectionState.UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return this.value;
    }
    
    /**
     * toString prints the stored number, e.g. "6" for NO_CONNECTION and "-1" for UNRECOGNIZED.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
