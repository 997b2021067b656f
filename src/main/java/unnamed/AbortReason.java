package unnamed;

/**
 * Why the diagnostic server aborted a session. No code fixes the numbers; after UNSPECIFIED as 0
 * they follow the order the session maps them.
 */
public enum AbortReason implements CodedEnum {
  ABORT_REASON_UNSPECIFIED(0),
  ABORT_REASON_TIMEOUT(1),
  ABORT_REASON_ERROR(2),
  UNRECOGNIZED(-1);

  private final int value;

  AbortReason(int value) {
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
  public static AbortReason forNumber(int number) {
    for (AbortReason value : values()) {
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
