package unnamed;

/**
 * The diagnostic result of a call test, as the call test service reports it and the stats atom
 * writes its number. No code fixes the numbers; they follow the speed test's diagnostic results:
 * unspecified 0, failures from 200 (the ones both tests share in the speed test's order, then the
 * call test's own).
 */
public enum CallTestResultCode implements CodedEnum {
  CALL_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED(0),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_COUNTRY_NOT_SUPPORTED(200),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_SERVICE_TEMPORARILY_UNAVAILABLE(201),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_THRESHOLD_EXCEEDED(202),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER(203),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERNET_CONNECTION_LOST(205),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_AUTHENTICATION_FAILED(206),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_DIAGNOSTIC_SERVER_NO_RESPONSE_WEAK_INTERNET(207),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_CALL_SETUP_FAILED_OTHERS(208),
  CALL_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_DUE_TO_CALL_ANSWER_FROM_OTHER_DEVICE(209),
  UNRECOGNIZED(-1);

  private final int value;

  CallTestResultCode(int value) {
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
  public static CallTestResultCode forNumber(int number) {
    for (CallTestResultCode value : values()) {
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
