/*
 * Future that keeps a value only while pending so pendingToString can describe it, showing null as
 * an empty string; afterDone drops the reference once the future is complete.
 */
package unnamed;

public final class PendingValueFuture extends ResultFuture {
   Object value;

   public PendingValueFuture(Object value) {
      this.value = value;
   }

   @Override
   public final String pendingToString() {
      Object current = this.value;

      String description;

      if (current == null) {
         description = "";
      } else {
         description = current.toString();
      }
      return description;
   }

   @Override
   protected final void afterDone() {
      this.value = null;
   }
}
