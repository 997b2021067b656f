/*
 * Pairs four compass accuracy levels with codes 0 to 3; fromCode reverses the mapping and returns
 * null for any other code.
 */
package unnamed;

public enum CompassAccuracy2 implements CodedEnum {
  COMPASS_ACCURACY_UNKNOWN(0),
  COMPASS_ACCURACY_LOW(1),
  COMPASS_ACCURACY_MEDIUM(2),
  COMPASS_ACCURACY_HIGH(3);

  public final int code;

  private CompassAccuracy2(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Yields the code as text, so COMPASS_ACCURACY_HIGH prints 3.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static CompassAccuracy2 fromCode(int code) {
    switch (code) {
      case 0: return COMPASS_ACCURACY_UNKNOWN;
      case 1: return COMPASS_ACCURACY_LOW;
      case 2: return COMPASS_ACCURACY_MEDIUM;
      case 3: return COMPASS_ACCURACY_HIGH;
      default: return null;
    }
  }
}
