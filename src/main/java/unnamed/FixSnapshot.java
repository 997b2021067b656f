/*
 * Pairs a fix info with a fix state, and EMPTY holds null for both. isFixed and isAcquiring read
 * the matching flag from the state and return false when the state is null. As a result, EMPTY
 * answers false to both checks.
 */
package unnamed;

public final class FixSnapshot {

   public static final FixSnapshot EMPTY = new FixSnapshot((FixInfo)null, (FixState)null);
   public final FixInfo info;
   public final FixState state;


   public FixSnapshot(FixInfo info, FixState state) {
      this.info = info;
      this.state = state;
   }

   public final boolean isFixed() {
      FixState current = this.state;
      boolean fixed;
      if(current != null) {
         fixed = current.fixed;
      } else {
         fixed = false;
      }

      return fixed;
   }

   public final boolean isAcquiring() {
      FixState current = this.state;
      boolean acquiring;
      if(current != null) {
         acquiring = current.acquiring;
      } else {
         acquiring = false;
      }

      return acquiring;
   }
}
