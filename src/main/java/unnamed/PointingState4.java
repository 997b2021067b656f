/*
 * Pairs four pointing states with codes 0 to 3; fromCode reverses the mapping and returns null for
 * any other code, and ValueValidator type 1 accepts exactly the codes it resolves.
 */
package unnamed;

public enum PointingState4 implements CodedEnum {
  POINTING_STATE_UNKNOWN(0),
  POINTING_STATE_OUTSIDE(1),
  POINTING_STATE_OVERLAPPING(2),
  POINTING_STATE_CENTERED(3);

  public final int code;

  private PointingState4(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static PointingState4 fromCode(int code) {
    switch (code) {
      case 0: return POINTING_STATE_UNKNOWN;
      case 1: return POINTING_STATE_OUTSIDE;
      case 2: return POINTING_STATE_OVERLAPPING;
      case 3: return POINTING_STATE_CENTERED;
      default: return null;
    }
  }
}
