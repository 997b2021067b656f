/*
 * Enumerates speed test directions (download only, upload only and the two orders of both) with
 * wire numbers. forNumber maps 0 to 4 back to constants, and toString prints the raw value, so
 * SPEED_TEST_TYPE_UPLOAD_ONLY prints "2".
 */
package unnamed;

public enum SpeedTestType implements CodedEnum {
  SPEED_TEST_TYPE_UNSPECIFIED(0),
  SPEED_TEST_TYPE_DOWNLOAD_ONLY(1),
  SPEED_TEST_TYPE_UPLOAD_ONLY(2),
  SPEED_TEST_TYPE_DOWNLOAD_THEN_UPLOAD(3),
  SPEED_TEST_TYPE_UPLOAD_THEN_DOWNLOAD(4),
  UNRECOGNIZED(-1);

  private final int value;

  SpeedTestType(int value) {
    this.value = value;
  }

  public static SpeedTestType forNumber(int number) {
    if (number == 0) {
      return SPEED_TEST_TYPE_UNSPECIFIED;
    }
    if (number == 1) {
      return SPEED_TEST_TYPE_DOWNLOAD_ONLY;
    }
    if (number == 2) {
      return SPEED_TEST_TYPE_UPLOAD_ONLY;
    }
    if (number == 3) {
      return SPEED_TEST_TYPE_DOWNLOAD_THEN_UPLOAD;
    }
    // Numbers outside 0 to 4, including -1, give null, so forNumber never returns UNRECOGNIZED.
    if (number != 4) {
      return null;
    }
    return SPEED_TEST_TYPE_UPLOAD_THEN_DOWNLOAD;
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
