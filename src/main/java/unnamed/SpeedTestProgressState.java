/*
 * Enumerates speed test progress states from preparing through completed, each with a wire number.
 * getNumber defers to EnumUtil for UNRECOGNIZED, while toString prints the raw value, so
 * SPEED_TEST_PROGRESS_STATE_DOWNLOADING prints "3".
 */
package unnamed;

public enum SpeedTestProgressState implements CodedEnum {
  SPEED_TEST_PROGRESS_STATE_UNSPECIFIED(0),
  SPEED_TEST_PROGRESS_STATE_PREPARING(1),
  SPEED_TEST_PROGRESS_STATE_UPLOADING(2),
  SPEED_TEST_PROGRESS_STATE_DOWNLOADING(3),
  SPEED_TEST_PROGRESS_STATE_COMPLETED(4),
  UNRECOGNIZED(-1);

  private final int value;

  SpeedTestProgressState(int value) {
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
