/*
 * Five rotate states numbered 0 to 4; a returns the number, and toString gives it as decimal text
 * rather than the name.
 */
package unnamed;

public enum RotateState implements lop {

   ROTATE_STATE_UNKNOWN(0),
   ROTATE_STATE_PORTRAIT(1),
   ROTATE_STATE_LANDSCAPE_RIGHT(2),
   ROTATE_STATE_REVERSE_PORTRAIT(3),
   ROTATE_STATE_LANDSCAPE_LEFT(4);

   public final int number;

   RotateState(int value) {
      this.number = value;
   }

   @Override
   public final int a() {
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
