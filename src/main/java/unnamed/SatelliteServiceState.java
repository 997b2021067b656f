/*
 * Maps satellite service states to fixed numbers 0 to 4. UNRECOGNIZED takes its number from
 * LiteEnums, and toString returns the number rather than the name.
 */
package unnamed;

/** Satellite service states, named after the telephony ServiceState values. */
public enum SatelliteServiceState implements LiteEnum {
  STATE_UNSPECIFIED(0),
  STATE_IN_SERVICE(1),
  STATE_OUT_OF_SERVICE(2),
  STATE_EMERGENCY_ONLY(3),
  STATE_POWER_OFF(4),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return LiteEnums.unrecognizedNumber();
    }
    return value;
  }

  private final int value;

  private SatelliteServiceState(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
