/*
 * Pairs ten request reasons with codes 0 to 9, with 0 as the unspecified reason; fromCode reverses
 * the mapping through a switch and returns null for any other code.
 */
package unnamed;

public enum RequestReason implements CodedEnum {
  REQUEST_REASON_UNSPECIFIED(0),
  REQUEST_REASON_RLF_RACH_FAIL(1),
  REQUEST_REASON_RLF_T310_EXPIRY(2),
  REQUEST_REASON_RRC_CONNECTED(3),
  REQUEST_REASON_RRC_OOS(4),
  REQUEST_REASON_DATA_INACTIVITY(5),
  REQUEST_REASON_TN_BSR_START(6),
  REQUEST_REASON_TN_BSR_STOP(7),
  REQUEST_REASON_NTN_SAR_LOW(8),
  REQUEST_REASON_NTN_SAR_RECOVERED(9);

  public final int code;

  private RequestReason(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }

  /**
   * Returns the code rather than the name, so REQUEST_REASON_RRC_OOS prints 4.
   */
  @Override
  public final String toString() {
    return Integer.toString(code);
  }

  /**
   * A new constant needs a matching case here, or its code will decode to null.
   */
  public static RequestReason fromCode(int code) {
    switch (code) {
      case 0: return REQUEST_REASON_UNSPECIFIED;
      case 1: return REQUEST_REASON_RLF_RACH_FAIL;
      case 2: return REQUEST_REASON_RLF_T310_EXPIRY;
      case 3: return REQUEST_REASON_RRC_CONNECTED;
      case 4: return REQUEST_REASON_RRC_OOS;
      case 5: return REQUEST_REASON_DATA_INACTIVITY;
      case 6: return REQUEST_REASON_TN_BSR_START;
      case 7: return REQUEST_REASON_TN_BSR_STOP;
      case 8: return REQUEST_REASON_NTN_SAR_LOW;
      case 9: return REQUEST_REASON_NTN_SAR_RECOVERED;
      default: return null;
    }
  }
}
