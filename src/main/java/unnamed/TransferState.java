/*
 * Enumerates datagram transfer phases with numbers 0 to 10 and converts between constants and
 * numbers. UNRECOGNIZED covers numbers outside the known set.
 */
package unnamed;

/** Phases of a datagram transfer. */
public enum TransferState implements LiteEnum {
  TRANSFER_STATE_UNSPECIFIED(0),
  TRANSFER_STATE_UNKNOWN(1),
  TRANSFER_STATE_IDLE(2),
  TRANSFER_STATE_SENDING(3),
  TRANSFER_STATE_SEND_SUCCESS(4),
  TRANSFER_STATE_SEND_FAILED(5),
  TRANSFER_STATE_RECEIVING(6),
  TRANSFER_STATE_RECEIVE_SUCCESS(7),
  TRANSFER_STATE_RECEIVE_NONE(8),
  TRANSFER_STATE_RECEIVE_FAILED(9),
  TRANSFER_STATE_WAITING_TO_CONNECT(10),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED's stored -1 is never returned; LiteEnums supplies its number.
      return LiteEnums.unrecognizedNumber();
    }
    return value;
  }

  public static TransferState forNumber(int value) {
    switch (value) {
      case 0: return TRANSFER_STATE_UNSPECIFIED;
      case 1: return TRANSFER_STATE_UNKNOWN;
      case 2: return TRANSFER_STATE_IDLE;
      case 3: return TRANSFER_STATE_SENDING;
      case 4: return TRANSFER_STATE_SEND_SUCCESS;
      case 5: return TRANSFER_STATE_SEND_FAILED;
      case 6: return TRANSFER_STATE_RECEIVING;
      case 7: return TRANSFER_STATE_RECEIVE_SUCCESS;
      case 8: return TRANSFER_STATE_RECEIVE_NONE;
      case 9: return TRANSFER_STATE_RECEIVE_FAILED;
      case 10: return TRANSFER_STATE_WAITING_TO_CONNECT;
      // Unknown numbers, such as 11 or -1, return null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private TransferState(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    // Prints the number, so TRANSFER_STATE_SENDING shows as "3" in logs and in string
    // concatenation.
    return Integer.toString(value);
  }
}
