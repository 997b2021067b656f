package unnamed;

/**
 * How a completed diagnostic server session ended. No code fixes the numbers; after UNSPECIFIED
 * as 0 they follow the order the session maps them.
 */
public enum CompletionState implements CodedEnum {
  COMPLETION_STATE_UNSPECIFIED(0),
  COMPLETION_STATE_PASSED(1),
  COMPLETION_STATE_DEGRADED(2),
  COMPLETION_STATE_FAILED(3),
  UNRECOGNIZED(-1);

  private final int value;

  CompletionState(int value) {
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
  public static CompletionState forNumber(int number) {
    for (CompletionState value : values()) {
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
