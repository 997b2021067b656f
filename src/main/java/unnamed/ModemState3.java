/*
 * Pairs eight modem states with codes 0 to 7; fromCode, or its alias forNumber, reverses the
 * mapping and returns null for any code outside that range.
 */
package unnamed;

public enum ModemState3 implements CodedEnum {
  MODEM_STATE_UNKNOWN(0),
  MODEM_STATE_OOS(1),
  MODEM_STATE_POWER_SAVE_MODE(2),
  MODEM_STATE_SEARCH(3),
  MODEM_STATE_IDLE(4),
  MODEM_STATE_IDLE_RACH_ONGOING(5),
  MODEM_STATE_CONNECTED(6),
  MODEM_STATE_CONNECTED_RACH_ONGOING(7);

  /**
   * Set once per constant by the private constructor, which copies the same code into number.
   */
  public final int code;
  /** The number under the name other callers read. */
  public final int number;

  private ModemState3(int code) {
    this.code = code;
    this.number = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Gives the code, not the constant name, so MODEM_STATE_CONNECTED prints 6.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static ModemState3 fromCode(int code) {
    switch (code) {
      case 0: return MODEM_STATE_UNKNOWN;
      case 1: return MODEM_STATE_OOS;
      case 2: return MODEM_STATE_POWER_SAVE_MODE;
      case 3: return MODEM_STATE_SEARCH;
      case 4: return MODEM_STATE_IDLE;
      case 5: return MODEM_STATE_IDLE_RACH_ONGOING;
      case 6: return MODEM_STATE_CONNECTED;
      case 7: return MODEM_STATE_CONNECTED_RACH_ONGOING;
      default: return null;
    }
  }

    public static ModemState3 forNumber(int number) {
        return fromCode(number);
    }
}
