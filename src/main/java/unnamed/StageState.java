package unnamed;

/**
 * The state of a diagnostic server session's prepare or call stage. No code fixes the numbers;
 * after UNSPECIFIED as 0 they follow the order the session maps them.
 */
public enum StageState implements CodedEnum {
  STAGE_STATE_UNSPECIFIED(0),
  STAGE_STATE_PENDING(1),
  STAGE_STATE_IN_PROGRESS(2),
  STAGE_STATE_SUCCEEDED(3),
  STAGE_STATE_FAILED(4),
  UNRECOGNIZED(-1);

  private final int value;

  StageState(int value) {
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
  public static StageState forNumber(int number) {
    for (StageState value : values()) {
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
