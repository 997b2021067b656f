/*
 * Five overlay transition reasons, each carrying a fixed number from 0 to 4 that a returns and
 * toString prints as decimal text.
 */
package unnamed;

public enum OverlayTransitionReason implements lop {

   OVERLAY_TRANSITION_REASON_UNKNOWN(0),
   OVERLAY_TRANSITION_REASON_OVERLAY_BUTTON(1),
   OVERLAY_TRANSITION_REASON_MESSAGE_SENT(2),
   OVERLAY_TRANSITION_REASON_ON_STOP(3),
   OVERLAY_TRANSITION_REASON_MODEM_CONNECTED(4);

   public final int number;

   OverlayTransitionReason(int value) {
      this.number = value;
   }

   @Override
   public final int a() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Printing OVERLAY_TRANSITION_REASON_ON_STOP therefore gives "3", not the constant name.
      return Integer.toString(this.number);
   }
}
