/*
 * Pairs twenty-nine reasons with the contiguous codes 0 to 28; fromCode turns a code back into its
 * reason through a switch and returns null for any code outside that range. getCode and toString
 * both expose the code, so logging a reason prints its number rather than its name.
 */
package unnamed;

public enum RadioReason implements CodedEnum {
  REASON_UNKNOWN(0),
  REASON_PERIODIC(1),
  REASON_TEST_BROADCAST(2),
  REASON_TEST_CATEGORIZATION_CHANGED(3),
  REASON_CARRIER_ROAMING_NTN_MODE_CHANGED(4),
  REASON_NTN_MODEM_STATE_CHANGED(5),
  REASON_DSDS_STATE_CHANGED(6),
  REASON_DEVICE_SHUTDOWN(7),
  /**
   * Deprecated constants keep their codes, and fromCode still resolves 8, 9, 10, 12 and 13, so an
   * older stored value still decodes instead of giving null.
   */
  @Deprecated
  REASON_CALL_STATE_ENTERS_IDLE(8),
  @Deprecated
  REASON_CALL_STATE_ENTERS_RINGING(9),
  @Deprecated
  REASON_CALL_STATE_ENTERS_OFFHOOK(10),
  REASON_AIRPLANE_MODE_CHANGED(11),
  @Deprecated
  REASON_CALL_STARTED(12),
  @Deprecated
  REASON_CALL_ENDED(13),
  REASON_IMS_REGISTERING(14),
  REASON_IMS_REGISTERED(15),
  REASON_IMS_UNREGISTERED(16),
  REASON_IMS_REGISTRATION_STUCK(17),
  REASON_NORMAL_CALL_STARTED(18),
  REASON_NORMAL_CALL_ENDED(19),
  REASON_EMERGENCY_CALL_ENDED(20),
  REASON_EMERGENCY_CALL_STARTED(21),
  REASON_NORMAL_CALL_SETUP_FAILURE(22),
  REASON_NORMAL_CALL_DROP(23),
  REASON_EMERGENCY_CALL_SETUP_FAILURE(24),
  REASON_EMERGENCY_CALL_DROP(25),
  REASON_BUGREPORT(26),
  REASON_OTT_CALL_STARTED(27),
  REASON_OTT_CALL_ENDED(28);

  /**
   * Here each code equals ordinal(), but the switch in fromCode, not ordinal(), defines the
   * mapping, so a new constant needs both a code and a case.
   */
  public final int code;

  private RadioReason(int code) {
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

  /**
   * Example: 18 and 19 give normal call started and ended, while 20 gives emergency call ended and
   * 21 emergency call started; 29 gives null.
   */
  public static RadioReason fromCode(int code) {
    switch (code) {
      case 0: return REASON_UNKNOWN;
      case 1: return REASON_PERIODIC;
      case 2: return REASON_TEST_BROADCAST;
      case 3: return REASON_TEST_CATEGORIZATION_CHANGED;
      case 4: return REASON_CARRIER_ROAMING_NTN_MODE_CHANGED;
      case 5: return REASON_NTN_MODEM_STATE_CHANGED;
      case 6: return REASON_DSDS_STATE_CHANGED;
      case 7: return REASON_DEVICE_SHUTDOWN;
      case 8: return REASON_CALL_STATE_ENTERS_IDLE;
      case 9: return REASON_CALL_STATE_ENTERS_RINGING;
      case 10: return REASON_CALL_STATE_ENTERS_OFFHOOK;
      case 11: return REASON_AIRPLANE_MODE_CHANGED;
      case 12: return REASON_CALL_STARTED;
      case 13: return REASON_CALL_ENDED;
      case 14: return REASON_IMS_REGISTERING;
      case 15: return REASON_IMS_REGISTERED;
      case 16: return REASON_IMS_UNREGISTERED;
      case 17: return REASON_IMS_REGISTRATION_STUCK;
      case 18: return REASON_NORMAL_CALL_STARTED;
      case 19: return REASON_NORMAL_CALL_ENDED;
      case 20: return REASON_EMERGENCY_CALL_ENDED;
      case 21: return REASON_EMERGENCY_CALL_STARTED;
      case 22: return REASON_NORMAL_CALL_SETUP_FAILURE;
      case 23: return REASON_NORMAL_CALL_DROP;
      case 24: return REASON_EMERGENCY_CALL_SETUP_FAILURE;
      case 25: return REASON_EMERGENCY_CALL_DROP;
      case 26: return REASON_BUGREPORT;
      case 27: return REASON_OTT_CALL_STARTED;
      case 28: return REASON_OTT_CALL_ENDED;
      default: return null;
    }
  }
}
