/*
 * Lists modem states, each carrying a fixed int code; getNumber gives the code out and forNumber
 * turns a code back into its constant.
 */
package unnamed;

public enum ModemState4 implements CodedEnum {
	  MODEM_STATE_IDLE(0),
	  MODEM_STATE_LISTENING(1),
	  MODEM_STATE_DATAGRAM_TRANSFERRING(2),
	  MODEM_STATE_DATAGRAM_RETRYING(3),
	  MODEM_STATE_OFF(4),
	  MODEM_STATE_UNAVAILABLE(5),
	  MODEM_STATE_OUT_OF_SERVICE(6),
	  MODEM_STATE_IN_SERVICE(7);

	  public final int number;

	  private ModemState4(int value) {
	    number = value;
	  }
	  
	  /**
	   * Codes outside 0 to 7, for example 8, give null instead of an exception, so the result
	   * needs a null check.
	   */
	  public static ModemState4 forNumber(int value) {
		    switch (value) {
		      case 0: return MODEM_STATE_IDLE;
		      case 1: return MODEM_STATE_LISTENING;
		      case 2: return MODEM_STATE_DATAGRAM_TRANSFERRING;
		      case 3: return MODEM_STATE_DATAGRAM_RETRYING;
		      case 4: return MODEM_STATE_OFF;
		      case 5: return MODEM_STATE_UNAVAILABLE;
		      case 6: return MODEM_STATE_OUT_OF_SERVICE;
		      case 7: return MODEM_STATE_IN_SERVICE;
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
