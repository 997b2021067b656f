/*
 * Enumerates datagram content types with fixed wire numbers and maps between constants and
 * numbers; UNRECOGNIZED covers numbers outside the known set.
 */
package unnamed;

/** Type of the data carried in a datagram. */
public enum DatagramType implements LiteEnum {
  DATAGRAM_TYPE_UNKNOWN(0),
  DATAGRAM_TYPE_SOS_MESSAGE(1),
  DATAGRAM_TYPE_LOCATION_SHARING(2),
  DATAGRAM_TYPE_KEEP_ALIVE(3),
  DATAGRAM_TYPE_LAST_SOS_MESSAGE_STILL_NEED_HELP(4),
  DATAGRAM_TYPE_LAST_SOS_MESSAGE_NO_HELP_NEEDED(5),
  DATAGRAM_TYPE_SMS(6),
  DATAGRAM_TYPE_CHECK_PENDING_INCOMING_SMS(7),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED has no real number of its own, so its number comes from LiteEnums rather than
      // the stored -1.
      return LiteEnums.unrecognizedNumber();
    }
    return value;
  }

  public static DatagramType forNumber(int value) {
    switch (value) {
      case 0: return DATAGRAM_TYPE_UNKNOWN;
      case 1: return DATAGRAM_TYPE_SOS_MESSAGE;
      case 2: return DATAGRAM_TYPE_LOCATION_SHARING;
      case 3: return DATAGRAM_TYPE_KEEP_ALIVE;
      case 4: return DATAGRAM_TYPE_LAST_SOS_MESSAGE_STILL_NEED_HELP;
      case 5: return DATAGRAM_TYPE_LAST_SOS_MESSAGE_NO_HELP_NEEDED;
      case 6: return DATAGRAM_TYPE_SMS;
      case 7: return DATAGRAM_TYPE_CHECK_PENDING_INCOMING_SMS;
      // Numbers outside 0 to 7, including -1, give null instead of UNRECOGNIZED, so callers must
      // check the result.
      default: return null;
    }
  }

  private final int value;

  private DatagramType(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
