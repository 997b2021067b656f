/*
 * Maps link directions to the numbers 0 to 3. For UNRECOGNIZED, a() returns lox.b() instead of -1,
 * and toString gives the number, for example "2" for DIRECTION_UP_LINK.
 */
package unnamed;

/**
 * Enumeration for encoding link direction.
 */
public enum LinkDirection implements lop {
  DIRECTION_UNKNOWN(0),
  DIRECTION_DOWN_LINK(1),
  DIRECTION_UP_LINK(2),
  DIRECTION_UP_AND_DOWN_LINK(3),
  UNRECOGNIZED(-1),
  ;

  public final int number;

  LinkDirection(int value) {
    this.number = value;
  }

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return number;
  }

  public final String toString() {
    return Integer.toString(number);
  }
}
