package unnamed;

/**
 * The progress states a call test reports to its callback. No code fixes the numbers; after
 * UNSPECIFIED as 0 they follow the order in which the call test service reports them.
 */
public enum CallTestProgressState implements CodedEnum {
  CALL_TEST_PROGRESS_STATE_UNSPECIFIED(0),
  CALL_TEST_PROGRESS_STATE_PREPARING(1),
  CALL_TEST_PROGRESS_STATE_PLACED(2),
  CALL_TEST_PROGRESS_STATE_RINGING(3),
  CALL_TEST_PROGRESS_STATE_ACTIVE(4),
  CALL_TEST_PROGRESS_STATE_TERMINATING(5),
  CALL_TEST_PROGRESS_STATE_SUMMARIZING(6),
  CALL_TEST_PROGRESS_STATE_COMPLETED(7),
  UNRECOGNIZED(-1);

  private final int value;

  CallTestProgressState(int value) {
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
  public static CallTestProgressState forNumber(int number) {
    for (CallTestProgressState value : values()) {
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
