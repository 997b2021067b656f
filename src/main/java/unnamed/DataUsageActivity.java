/*
 * Enumerates data usage activities with their wire numbers. getNumber defers to EnumUtil for
 * UNRECOGNIZED, but toString prints the raw value, so UNRECOGNIZED prints "-1" and
 * DATA_USAGE_ACTIVITY_STREAMING_HD prints "3".
 */
package unnamed;

public enum DataUsageActivity implements CodedEnum {
  DATA_USAGE_ACTIVITY_UNSPECIFIED(0),
  DATA_USAGE_ACTIVITY_BROWSING(1),
  DATA_USAGE_ACTIVITY_VIDEO_CALLING(2),
  DATA_USAGE_ACTIVITY_STREAMING_HD(3),
  DATA_USAGE_ACTIVITY_STREAMING_FOUR_K(4),
  UNRECOGNIZED(-1);

  private final int value;

  DataUsageActivity(int value) {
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
