/*
 * Enumerates link events, each tied to a fixed int code that getNumber returns and forNumber maps
 * back to its constant.
 */
package unnamed;

public enum LinkEvent implements CodedEnum {
	  NONE(0),
	  RLF_RACH_FAIL(1),
	  RLF_T310_EXPIRY(2),
	  RRC_CONNECTED(3),
	  RRC_OOS(4),
	  DATA_INACTIVITY(5),
	  TN_BSR_START(6),
	  TN_BSR_STOP(7),
	  NTN_SAR_LOW(8),
	  NTN_SAR_RECOVERED(9);

	  public final int number;

	  private LinkEvent(int value) {
	    number = value;
	  }
	  
	  /**
	   * Unknown codes, such as 10 or -1, return null rather than throwing, so callers must check
	   * the result.
	   */
	  public static LinkEvent forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return RLF_RACH_FAIL;
        case 2: return RLF_T310_EXPIRY;
        case 3: return RRC_CONNECTED;
        case 4: return RRC_OOS;
        case 5: return DATA_INACTIVITY;
        case 6: return TN_BSR_START;
        case 7: return TN_BSR_STOP;
        case 8: return NTN_SAR_LOW;
        case 9: return NTN_SAR_RECOVERED;
        default: return null;
      }
    }

	  @Override
	  public final int getNumber() {
	    return number;
	  }

	  @Override
	  public final String toString() {
	    return Integer.toString(number);
	  }
}
