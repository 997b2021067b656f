/*
 * Pairs three loopback sources with codes 0 to 2; fromCode, or its alias forNumber, reverses the
 * mapping and returns null for any other code, which ValueValidator type 0 uses to reject a value.
 */
package unnamed;

public enum LoopbackSource implements CodedEnum {
  SOURCE_UNKNOWN(0),
  SOURCE_SERVER_LOOP_BACK_MODE(1),
  SOURCE_PARTNER_LOOP_BACK_MODE(2);

  public final int code;
  /** The number under the name other callers read. */
  public final int number;

  private LoopbackSource(int code) {
    this.code = code;
    this.number = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Prints the code, not the name.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static LoopbackSource fromCode(int code) {
    switch (code) {
      case 0: return SOURCE_UNKNOWN;
      case 1: return SOURCE_SERVER_LOOP_BACK_MODE;
      case 2: return SOURCE_PARTNER_LOOP_BACK_MODE;
      default: return null;
    }
  }

    public static LoopbackSource forNumber(int number) {
        return fromCode(number);
    }
}
