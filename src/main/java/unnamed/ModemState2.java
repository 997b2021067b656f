/*
 * Lists modem states with fixed numbers from 0 to 10. UNRECOGNIZED reports the LiteEnums number
 * instead of its stored -1, and toString yields the number, not the name.
 */
package unnamed;

public enum ModemState2 implements LiteEnum {
  MODEM_STATE_UNSPECIFIED(0),
  MODEM_STATE_UNKNOWN(1),
  MODEM_STATE_IDLE(2),
  MODEM_STATE_LISTENING(3),
  MODEM_STATE_DATAGRAM_TRANSFERRING(4),
  MODEM_STATE_DATAGRAM_RETRYING(5),
  MODEM_STATE_OFF(6),
  MODEM_STATE_UNAVAILABLE(7),
  MODEM_STATE_CONNECTED(8),
  MODEM_STATE_NOT_CONNECTED(9),
  MODEM_STATE_DISABLING_SATELLITE(10),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return LiteEnums.unrecognizedNumber();
    }
    return value;
  }

  private final int value;

  private ModemState2(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
