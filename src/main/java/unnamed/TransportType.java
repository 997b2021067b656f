/*
 * Enumerates transports (default, mobile, Wi-Fi) with wire numbers 0 to 2. forNumber maps those
 * numbers back to constants, getNumber defers to EnumUtil for UNRECOGNIZED, and toString prints
 * the raw value.
 */
package unnamed;

public enum TransportType implements CodedEnum {
  TRANSPORT_DEFAULT(0),
  TRANSPORT_MOBILE(1),
  TRANSPORT_WIFI(2),
  UNRECOGNIZED(-1);

  private final int value;

  TransportType(int value) {
    this.value = value;
  }

  public static TransportType forNumber(int number) {
    if (number == 0) {
      return TRANSPORT_DEFAULT;
    }
    if (number == 1) {
      return TRANSPORT_MOBILE;
    }
    // For example, forNumber(3) or forNumber(-1) returns null rather than UNRECOGNIZED.
    if (number != 2) {
      return null;
    }
    return TRANSPORT_WIFI;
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
