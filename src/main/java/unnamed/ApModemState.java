/*
 * Maps modem states to the integer codes 0 to 8 and back: each constant stores its code, and
 * fromCode, or its alias forNumber, switches a code back to its constant, returning null for any
 * code outside 0 to 8.
 */
package unnamed;

public enum ApModemState implements CodedEnum {
  AP_MODEM_STATE_UNKNOWN(0),
  AP_MODEM_STATE_IDLE(1),
  AP_MODEM_STATE_LISTENING(2),
  AP_MODEM_STATE_DATAGRAM_TRANSFERRING(3),
  AP_MODEM_STATE_DATAGRAM_RETRYING(4),
  AP_MODEM_STATE_OFF(5),
  AP_MODEM_STATE_UNAVAILABLE(6),
  AP_MODEM_STATE_OUT_OF_SERVICE(7),
  AP_MODEM_STATE_IN_SERVICE(8);

  public final int code;
  /** The number under the name other callers read. */
  public final int number;

  private ApModemState(int code) {
    this.code = code;
    this.number = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Prints the numeric code, not the constant name, so AP_MODEM_STATE_OFF prints 5; name() still
   * gives the name.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  public static ApModemState fromCode(int code) {
    switch (code) {
      case 0: return AP_MODEM_STATE_UNKNOWN;
      case 1: return AP_MODEM_STATE_IDLE;
      case 2: return AP_MODEM_STATE_LISTENING;
      case 3: return AP_MODEM_STATE_DATAGRAM_TRANSFERRING;
      case 4: return AP_MODEM_STATE_DATAGRAM_RETRYING;
      case 5: return AP_MODEM_STATE_OFF;
      case 6: return AP_MODEM_STATE_UNAVAILABLE;
      case 7: return AP_MODEM_STATE_OUT_OF_SERVICE;
      case 8: return AP_MODEM_STATE_IN_SERVICE;
      default: return null;
    }
  }

    public static ApModemState forNumber(int number) {
        return fromCode(number);
    }
}
