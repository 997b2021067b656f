/*
 * Pairs four session types with codes 0 to 3; fromCode, or its alias forNumber, reverses the
 * mapping and returns null for any other code.
 */
package unnamed;

public enum SessionType implements CodedEnum {
  SESSION_TYPE_UNKNOWN(0),
  SESSION_TYPE_NON_EMERGENCY(1),
  SESSION_TYPE_EMERGENCY(2),
  SESSION_TYPE_DEMO(3);

  public final int code;
  /** The number under the name other callers read. */
  public final int number;

  private SessionType(int code) {
    this.code = code;
    this.number = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Prints the code, so SESSION_TYPE_EMERGENCY shows as 2.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static SessionType fromCode(int code) {
    switch (code) {
      case 0: return SESSION_TYPE_UNKNOWN;
      case 1: return SESSION_TYPE_NON_EMERGENCY;
      case 2: return SESSION_TYPE_EMERGENCY;
      case 3: return SESSION_TYPE_DEMO;
      default: return null;
    }
  }

    /**
     * Same result as fromCode, e.g. 3 gives SESSION_TYPE_DEMO.
     */
    public static SessionType forNumber(int number) {
        return fromCode(number);
    }
}
