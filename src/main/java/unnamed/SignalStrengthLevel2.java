/*
 * Maps signal strength levels to numbers 0 to 4 in rising order. UNRECOGNIZED reports the
 * LiteEnums number, and toString prints the number.
 */
package unnamed;

/** Signal strength levels. */
public enum SignalStrengthLevel2 implements LiteEnum {
  SIGNAL_STRENGTH_NONE(0),
  SIGNAL_STRENGTH_POOR(1),
  SIGNAL_STRENGTH_MODERATE(2),
  SIGNAL_STRENGTH_GOOD(3),
  SIGNAL_STRENGTH_GREAT(4),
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

  private SignalStrengthLevel2(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
