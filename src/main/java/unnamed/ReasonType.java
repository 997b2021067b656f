/*
 * Lists the reasons, each tied to a fixed int. fromNumber turns a stored int back into its
 * constant, while a and toString both return the int.
 */
package unnamed;

public enum ReasonType implements jcz {
  REASON_UNKNOWN(0),
  REASON_PERIODIC(1),
  REASON_TEST_BROADCAST(2),
  REASON_TEST_CATEGORIZATION_CHANGED(3),
  REASON_CARRIER_ROAMING_NTN_MODE_CHANGED(4),
  REASON_NTN_MODEM_STATE_CHANGED(5);

  public final int number;

  ReasonType(int number) {
    this.number = number;
  }

  /**
   * Any number outside 0 to 5 returns null, for example fromNumber(6), so callers must check the
   * result.
   */
  public static ReasonType fromNumber(int number) {
    switch (number) {
      case 0:
        return REASON_UNKNOWN;
      case 1:
        return REASON_PERIODIC;
      case 2:
        return REASON_TEST_BROADCAST;
      case 3:
        return REASON_TEST_CATEGORIZATION_CHANGED;
      case 4:
        return REASON_CARRIER_ROAMING_NTN_MODE_CHANGED;
      case 5:
        return REASON_NTN_MODEM_STATE_CHANGED;
      default:
        return null;
    }
  }

  @Override
  public final int a() {
    return this.number;
  }

  /**
   * Prints the number and not the name, so REASON_PERIODIC prints as "1".
   */
  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}
