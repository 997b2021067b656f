package unnamed;

/**
 * The state of a cancelled diagnostic server session. No code fixes the numbers; UNSPECIFIED is 0.
 */
public enum CancellationState implements CodedEnum {
  CANCELLATION_STATE_UNSPECIFIED(0),
  CANCELLATION_STATE_CANCELLED(1),
  UNRECOGNIZED(-1);

  private final int value;

  CancellationState(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return EnumUtil.unrecognizedNumber();
    }
    return value;
  }

  /** The value of a stored number, or null for a number no value has. */
  public static CancellationState forNumber(int number) {
    for (CancellationState value : values()) {
      if (value != UNRECOGNIZED && value.value == number) {
        return value;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
