/*
 * Enumerates speed test outcomes (succeeded, failed, cancelled) with their wire numbers. toString
 * prints the raw value, so UNRECOGNIZED prints "-1" even though getNumber defers to EnumUtil.
 */
package unnamed;

public enum SpeedTestResultStatus implements CodedEnum {
  SPEED_TEST_RESULT_STATUS_UNSPECIFIED(0),
  SPEED_TEST_RESULT_STATUS_SUCCEEDED(1),
  SPEED_TEST_RESULT_STATUS_FAILED(2),
  SPEED_TEST_RESULT_STATUS_CANCELLED(3),
  UNRECOGNIZED(-1);

  private final int value;

  SpeedTestResultStatus(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return EnumUtil.unrecognizedNumber();
    }
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
