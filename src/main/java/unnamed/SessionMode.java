/*
 * Enumerates session modes numbered 0 to 4. UNRECOGNIZED gets its number from LiteEnums, and
 * toString gives the number, not the constant name.
 */
package unnamed;

public enum SessionMode implements LiteEnum {
  SATELLITE_SESSION_MODE_UNSPECIFIED(0),
  SATELLITE_SESSION_MODE_NORMAL(1),
  SATELLITE_SESSION_MODE_DEMO(2),
  SATELLITE_SESSION_MODE_ERROR(3),
  SATELLITE_SESSION_MODE_EMERGENCY(4),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return LiteEnums.unrecognizedNumber();
    }
    return value;
  }

  private SessionMode(int value) {
    this.value = value;
  }

  private final int value;

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
