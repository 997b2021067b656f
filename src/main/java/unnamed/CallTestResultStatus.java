package unnamed;

/**
 * The status of a call test's summary. No code fixes the numbers; they follow the speed test's
 * result status (unspecified 0, success 1, failed 2).
 */
public enum CallTestResultStatus implements CodedEnum {
  CALL_TEST_RESULT_STATUS_UNSPECIFIED(0),
  CALL_TEST_RESULT_STATUS_SUCCESS(1),
  CALL_TEST_RESULT_STATUS_FAILED(2),
  UNRECOGNIZED(-1);

  private final int value;

  CallTestResultStatus(int value) {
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
  public static CallTestResultStatus forNumber(int number) {
    for (CallTestResultStatus value : values()) {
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
