/*
 * Lists the pointing-UI view states, each with a fixed wire number from 0 to 21, plus an
 * UNRECOGNIZED constant. getNumber returns the stored number but throws IllegalArgumentException
 * for UNRECOGNIZED. toString prints the number, not the constant name, so calling toString on
 * UNRECOGNIZED throws as well.
 */
package unnamed;

public enum ViewState implements CodedEnum {
  STATE_UNSPECIFIED(0),
  STATE_FINDING_SATELLITE(1),
  STATE_CONNECTED_TO_SATELLITE(2),
  STATE_NO_CONNECTION(3),
  STATE_POINT_IN_VIEWPORT(4),
  STATE_POINT_OVERLAPPING(5),
  STATE_POINT_IN_CIRCLE(6),
  STATE_POINT_OUT_OF_VIEWPORT_LEFT(7),
  STATE_POINT_OUT_OF_VIEWPORT_RIGHT(8),
  STATE_POINT_OUT_OF_VIEWPORT_UP(9),
  STATE_POINT_OUT_OF_VIEWPORT_DOWN(10),
  STATE_POINT_UNSPECIFIED(11),
  STATE_CONNECTED_IN_VIEWPORT(12),
  STATE_CONNECTED_OVERLAPPING(13),
  STATE_CONNECTED_IN_CIRCLE(14),
  STATE_CONNECTED_LEFT_OF_CIRCLE(15),
  STATE_CONNECTED_RIGHT_OF_CIRCLE(16),
  STATE_CONNECTED_ABOVE_CIRCLE(17),
  STATE_CONNECTED_BELOW_CIRCLE(18),
  STATE_CONNECTED_UNSPECIFIED(19),
  STATE_POINT_CONTINUOUSLY_NO_SIGNAL(20),
  STATE_CONNECTED_CONTINUOUSLY_NO_SIGNAL(21),
  /**
   * The -1 is stored but never returned, since getNumber rejects this constant.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  private ViewState(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }

  @Override
  public final String toString() {
    // For example, STATE_NO_CONNECTION prints as "3".
    return Integer.toString(getNumber());
  }
}
