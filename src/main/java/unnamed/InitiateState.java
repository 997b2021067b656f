package unnamed;

/**
 * The initiate stage of a diagnostic server session, as GetSessionStateResponse reports it. No
 * code fixes the numbers; after UNSPECIFIED as 0 they follow the order the session reads them.
 */
public enum InitiateState implements CodedEnum {
  INITIATE_STATE_UNSPECIFIED(0),
  INITIATE_STATE_STARTED(1),
  UNRECOGNIZED(-1);

  private final int value;

  InitiateState(int value) {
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
  public static InitiateState forNumber(int number) {
    for (InitiateState value : values()) {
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
